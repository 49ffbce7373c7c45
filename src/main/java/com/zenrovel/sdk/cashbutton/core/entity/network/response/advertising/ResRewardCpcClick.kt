/*
 * Parses a JSON object response into four strings: click ID, landing URL, destination URL and
 * package name.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResRewardCpcClick : EnvelopeSuccess() {

    /**
     * All four are lateinit with private setters, so only makeBody assigns them, and reading any
     * of them before it runs throws UninitializedPropertyAccessException.
     */
    lateinit var clickID: String
        private set

    lateinit var landingUrl: String
        private set

    lateinit var destUrl: String
        private set

    lateinit var packageName: String
        private set

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue)
            .apply {
                this@ResRewardCpcClick.clickID = toStringValue(key = "clickID")
                // The key is passed positionally here and below, the same parameter that is named
                // explicitly for clickID.
                this@ResRewardCpcClick.landingUrl = toStringValue("landingUrl")
                this@ResRewardCpcClick.destUrl = toStringValue("destUrl")
                this@ResRewardCpcClick.packageName = toStringValue("packageName")
            }
    }
}
