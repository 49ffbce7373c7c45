/*
 * Parses an attendance box use response from a JSON object body, setting a win flag and a reward
 * text in makeBody.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.attendancebox

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResAttendanceBoxUse : EnvelopeSuccess() {
    var isWin: Boolean = false
        private set
    var rewardText: String = ""
        private set

    /**
     * A body that is not a JSON object makes the JSONObject constructor throw, so both fields keep
     * their initial values.
     */
    public override fun makeBody(responseValue: String) {
        val resBodyData = JSONObject(responseValue)
        this.isWin = resBodyData.toBooleanValue("isWin")
        this.rewardText = resBodyData.toStringValue("rewardText")
    }
}
