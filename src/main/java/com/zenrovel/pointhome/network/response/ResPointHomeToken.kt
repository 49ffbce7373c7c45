/*
 * Parses a JSON body into an account ID, a token, two flags and a re-serialized copy of the whole
 * object, with every property set only inside makeBody.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import kotlin.properties.Delegates
import org.json.JSONObject

internal class ResPointHomeToken : EnvelopeSuccess() {

    lateinit var userID: String
        private set
    lateinit var token: String
        private set
    lateinit var loginRawData: String
        private set
    var isGuest by Delegates.notNull<Boolean>()
        private set
    var isUserAgreeSuccess: Boolean by Delegates.notNull<Boolean>()
        private set

    override fun makeBody(responseValue: String) {
        with(JSONObject(responseValue)) {
            // userID comes from the accountID key, and isUserAgreeSuccess below comes from the
            // success key.
            userID = toStringValue("accountID")
            token = toStringValue("token")
            isGuest = toBooleanValue("isGuest")
            isUserAgreeSuccess = toBooleanValue("success")
            // A compact re-serialization of the parsed object, not responseValue itself, so its
            // formatting may differ.
            loginRawData = this.toString()
        }
    }
}
