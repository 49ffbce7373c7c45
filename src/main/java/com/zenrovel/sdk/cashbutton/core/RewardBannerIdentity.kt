/*
 * Returns the given JSONObject unchanged, for callers that need a mapping lambda.
 */
package com.zenrovel.sdk.cashbutton.core

import org.json.JSONObject

internal object RewardBannerIdentity : (JSONObject) -> JSONObject {
    fun identity(it: JSONObject): JSONObject = it

    override fun invoke(it: JSONObject): JSONObject = identity(it)
}
