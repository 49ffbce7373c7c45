/*
 * Parses a JSON object response into a click ID and a landing URL.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResRandomRewardParticipate : EnvelopeSuccess() {

    /**
     * Unlike the lateinit fields of ResOfferWallClick, these start as "" and have public setters.
     * Reading them before makeBody returns an empty string rather than throwing.
     */
    var clickID: String = ""

    var landingUrl: String = ""

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).apply {
            this@ResRandomRewardParticipate.clickID = this.toStringValue(key = "clickID")
            this@ResRandomRewardParticipate.landingUrl = this.toStringValue(key = "landingUrl")
        }
    }
}
