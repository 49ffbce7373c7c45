/*
 * Reads the reward text from a pop pop box use answer. rewardText stays empty until makeBody runs.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.poppopbox

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResPopPopBoxUse : EnvelopeSuccess() {

    var rewardText: String = ""
        private set

    override fun makeBody(responseValue: String) {
        this.rewardText = JSONObject(responseValue).toStringValue("rewardText")
    }
}
