/*
 * Subclass whose type argument lets Gson recover V1GetAppConfigResponse through getType.
 */
package com.zenvitec.point.api;

import com.zenvitec.point.model.V1GetAppConfigResponse;
import com.google.gson.reflect.TypeToken;

class AppConfigAsyncTypeToken extends TypeToken<V1GetAppConfigResponse> {
    public AppConfigAsyncTypeToken() {
    }
}
