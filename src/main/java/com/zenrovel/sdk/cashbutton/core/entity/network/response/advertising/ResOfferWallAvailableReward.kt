/*
 * Reads the single totalAvailableReward integer from a JSON object response.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import org.json.JSONObject

internal class ResOfferWallAvailableReward : EnvelopeSuccess() {

    var totalAvailableReward: Int = 0
        private set

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue)
            .apply {
                // Passes 0 as a second argument to toIntValue, unlike the other response classes
                // here, which give only the key.
                this@ResOfferWallAvailableReward.totalAvailableReward = toIntValue("totalAvailableReward", 0)
            }
    }
}
