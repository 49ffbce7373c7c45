/*
 * Subclass whose type argument lets Gson recover V1GetBalanceResponse through getType.
 */
package com.zenvitec.point.api;

import com.zenvitec.point.model.V1GetBalanceResponse;
import com.google.gson.reflect.TypeToken;

class BalanceAsyncTypeToken extends TypeToken<V1GetBalanceResponse> {
    public BalanceAsyncTypeToken() {
    }
}
