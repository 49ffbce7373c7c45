/*
 * Parses a JSON object response into a banner script and its width and height. The three values
 * keep their defaults ("" and 0) until makeBody runs, and only makeBody can set them.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResNoRewardCpc : EnvelopeSuccess() {

    var script: String = ""
        private set

    var width: Int = 0
        private set

    var height: Int = 0
        private set

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue)
            .apply {
                // The property is named script, but the JSON key read is "bannerScript".
                this@ResNoRewardCpc.script = this.toStringValue(key = "bannerScript")
                this@ResNoRewardCpc.width = this.toIntValue(key = "width")
                this@ResNoRewardCpc.height = this.toIntValue(key = "height")
            }
    }
}
