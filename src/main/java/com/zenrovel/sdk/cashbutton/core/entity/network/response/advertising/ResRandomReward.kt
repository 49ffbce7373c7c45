/*
 * Parses a JSON object response into a script, an image URL, an advertise ID and two integer
 * timing values.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResRandomReward : EnvelopeSuccess() {

    var script: String = ""

    var imageUrl: String = ""

    var advertiseID: String = ""

    /**
     * The defaults hold only until makeBody runs, since makeBody assigns every property. If the
     * JSONObject constructor throws, all five properties keep their defaults.
     */
    var limitSeconds: Int = 7

    /**
     * 60 * 3 evaluates to 180.
     */
    var displayInterval: Int = 60 * 3

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).apply {
            this@ResRandomReward.script = this.toStringValue(key = "script")
            this@ResRandomReward.imageUrl = this.toStringValue(key = "imageUrl")
            this@ResRandomReward.advertiseID = this.toStringValue(key = "advertiseID")
            this@ResRandomReward.limitSeconds = this.toIntValue(key = "limitSeconds")
            this@ResRandomReward.displayInterval = this.toIntValue(key = "displayInterval")
        }
    }
}
