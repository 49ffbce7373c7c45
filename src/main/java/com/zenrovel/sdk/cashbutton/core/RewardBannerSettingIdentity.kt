/*
 * Identity function that returns the very same JSONObject instance it receives, unchanged.
 */
package com.zenrovel.sdk.cashbutton.core

import org.json.JSONObject

internal object RewardBannerSettingIdentity : (JSONObject) -> JSONObject {
    override fun invoke(json: JSONObject): JSONObject {
        return json
    }
}
