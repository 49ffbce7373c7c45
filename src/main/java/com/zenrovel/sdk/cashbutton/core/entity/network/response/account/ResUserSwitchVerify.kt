/*
 * Reads a single switchAvailable flag from the response JSON. Unlike the sibling responses, its
 * setter is public, and it stays false until makeBody runs.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.account

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import org.json.JSONObject

internal class ResUserSwitchVerify : EnvelopeSuccess() {
    var switchAvailable = false

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).run {
            this@ResUserSwitchVerify.switchAvailable = toBooleanValue("switchAvailable")
        }
    }
}
