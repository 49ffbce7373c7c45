/*
 * Stores the parsed JSON body as settingData, which stays null until makeBody runs.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import org.json.JSONObject

internal class ResSettings : EnvelopeSuccess() {

    var settingData: JSONObject? = null
        private set

    override fun makeBody(responseValue: String) {
        settingData = JSONObject(responseValue)
    }
}
