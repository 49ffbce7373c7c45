/*
 * Parses a JSON object response into a click ID and a landing URL.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResOfferWallClick : EnvelopeSuccess() {

    /**
     * lateinit means reading clickID or landingUrl before makeBody has assigned it throws
     * UninitializedPropertyAccessException, so callers must wait until the body is parsed.
     */
    lateinit var clickID: String
        private set

    lateinit var landingUrl: String
        private set

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue)
            .apply {
                this@ResOfferWallClick.clickID = toStringValue(key = "clickID")
                this@ResOfferWallClick.landingUrl = toStringValue(key = "landingUrl")
            }
    }
}
