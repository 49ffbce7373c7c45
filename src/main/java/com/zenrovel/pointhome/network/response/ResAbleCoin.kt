/*
 * Parses a JSON response body into a cash string, two display strings read from the keys iconUrl
 * and color, and an age-verification flag, all assigned in one makeBody call.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import kotlin.properties.Delegates
import org.json.JSONObject

internal class ResAbleCoin : EnvelopeSuccess() {
    lateinit var cash: String
        private set
    lateinit var iconRes: String
        private set
    lateinit var colorRes: String
        private set
    /**
     * Reading this before makeBody has assigned it throws IllegalStateException instead of giving
     * a default false.
     */
    var needAgeVerification  by Delegates.notNull<Boolean>()
        private set

    override fun makeBody(responseValue: String) = JSONObject(responseValue).run {
        cash = toStringValue("cash")
        iconRes = toStringValue("iconUrl")
        colorRes = toStringValue("color")
        needAgeVerification = toBooleanValue("needAgeVerification")
    }
}
