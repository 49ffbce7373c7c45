/*
 * Reads a JSON object response into two values: whether a direct banner is rewardable, and its
 * reward amount.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import org.json.JSONObject

internal class ResCheckDirectBanner : EnvelopeSuccess() {

    /**
     * Stays false until makeBody assigns it, and the private setter means only makeBody writes it.
     */
    var rewardable: Boolean = false
        private set

    var reward: Int = 0
        private set

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue)
            .apply {
                // The outer label makes the assignment target this response's property rather than
                // the JSONObject receiver of apply.
                this@ResCheckDirectBanner.rewardable = this.toBooleanValue(key = "rewardable")
                this@ResCheckDirectBanner.reward = this.toIntValue(key = "reward")
            }
    }
}
