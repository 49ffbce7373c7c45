/*
 * Reads a device info response into a version string and a raw value string.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.device

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResDeviceInfo : EnvelopeSuccess() {

    /**
     * Reading version before makeBody has run throws UninitializedPropertyAccessException, since
     * lateinit has no default.
     */
    lateinit var version: String
        private set

    var value: String = "{}"
        private set

    override fun makeBody(responseValue: String) {
        val responseJson = JSONObject(responseValue)
        this.version = responseJson.toStringValue("version")
        this.value = responseJson.toStringValue("value")
    }
}
