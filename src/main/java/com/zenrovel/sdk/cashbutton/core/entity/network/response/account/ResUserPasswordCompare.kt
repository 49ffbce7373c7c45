/*
 * Parses the password-compare response: a success flag, token fields from a nested token object,
 * and attempt counters. makeAccountData then packs four of the token fields into a
 * ZenrovelAccountData. Called before makeBody, it gives the initial empty strings.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.account

import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelAccountData
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONObjectValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResUserPasswordCompare : EnvelopeSuccess() {
    var success = false
        private set

    var appID = ""
        private set
    var appName = ""
        private set
    var appSecret = ""
        private set
    var accessToken = ""
        private set
    var tokenType = ""
        private set
    var compareCount = 0
        private set
    var maxCompareCount = 0
        private set

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).run {
            this@ResUserPasswordCompare.success = toBooleanValue("success", false)
            // The token object is looked up again for each field. If it is absent, the safe call
            // yields null and orEmpty turns that into an empty string, so all five token fields
            // become empty instead of failing.
            this@ResUserPasswordCompare.appID = toJSONObjectValue("token")
                ?.toStringValue("appID").orEmpty()
            this@ResUserPasswordCompare.appName = toJSONObjectValue("token")
                ?.toStringValue("appName").orEmpty()
            this@ResUserPasswordCompare.appSecret = toJSONObjectValue("token")
                ?.toStringValue("appSecret").orEmpty()
            this@ResUserPasswordCompare.accessToken = toJSONObjectValue("token")
                ?.toStringValue("accessToken").orEmpty()
            this@ResUserPasswordCompare.tokenType = toJSONObjectValue("token")
                ?.toStringValue("tokenType").orEmpty()
            // Both counters are read from the top level of the response, not from the token
            // object.
            this@ResUserPasswordCompare.compareCount = toIntValue("compareCount")
            this@ResUserPasswordCompare.maxCompareCount = toIntValue("maxCompareCount")
        }
    }

    /**
     * tokenType, success and the two counters are not carried into the account data.
     */
    internal fun makeAccountData(): ZenrovelAccountData {
        return ZenrovelAccountData(
            appName = appName,
            appID = appID,
            appSecret = appSecret,
            accessToken = accessToken
        )
    }

}
