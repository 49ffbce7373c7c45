/*
 * Turns a cash-box use response body into a win flag and reward text, which only makeBody may set.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.cashbox

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResCashBoxUse : EnvelopeSuccess() {

    var isWin: Boolean = false
        private set

    var rewardText: String = ""
        private set

    override fun makeBody(responseValue: String) {
        // A body that is not a JSON object throws JSONException here, leaving both fields
        // unchanged.
        val responseJson = JSONObject(responseValue)
        this.isWin = responseJson.toBooleanValue("isWin")
        this.rewardText = responseJson.toStringValue("rewardText")
    }
}
