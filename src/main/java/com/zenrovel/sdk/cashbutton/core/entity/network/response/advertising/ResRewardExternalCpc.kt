/*
 * Parses a JSON object response into an external banner's script, size, reward amount, rewardable
 * flag, reward delay and banner ID. Each value has a default and a private setter, so it changes
 * only when makeBody runs.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toLongValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResRewardExternalCpc : EnvelopeSuccess() {

    var script: String = ""
        private set

    var width: Int = 0
        private set

    var height: Int = 0
        private set

    var reward: Int = 0
        private set

    /**
     * Defaults to true, whereas the rewardable flag in ResCheckDirectBanner starts false.
     */
    var rewardAble: Boolean = true
        private set

    /**
     * Read through toLongValue, this is the only Long value among these responses.
     */
    var rewardDelay: Long = 0L
        private set

    var bannerId: String = ""
        private set

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue)
            .apply {
                this@ResRewardExternalCpc.script = this.toStringValue(key = "bannerScript")
                this@ResRewardExternalCpc.width = this.toIntValue(key = "width")
                this@ResRewardExternalCpc.height = this.toIntValue(key = "height")
                this@ResRewardExternalCpc.reward = this.toIntValue(key = "reward")
                // The JSON key is the all-lowercase "rewardable", while the property is spelled
                // rewardAble.
                this@ResRewardExternalCpc.rewardAble = this.toBooleanValue(key = "rewardable")
                this@ResRewardExternalCpc.rewardDelay = this.toLongValue(key = "rewardDelay")
                // The key "bannerID" ends in an uppercase ID, unlike the property name bannerId.
                this@ResRewardExternalCpc.bannerId = this.toStringValue(key = "bannerID")
            }
    }
}
