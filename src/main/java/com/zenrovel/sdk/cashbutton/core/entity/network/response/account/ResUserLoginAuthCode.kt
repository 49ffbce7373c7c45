/*
 * Parses an auth-code login response into five string fields. makeAccountData then packs appName,
 * appID, appSecret and accessToken into a ZenrovelAccountData. Because every field is lateinit,
 * makeBody must run before makeAccountData or any field read, or an
 * UninitializedPropertyAccessException is thrown.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.account

import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelAccountData
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import org.json.JSONObject

internal class ResUserLoginAuthCode : EnvelopeSuccess() {

    override fun makeBody(responseValue: String) {
        val bodyJSONObject = JSONObject(responseValue)
        this.appID = JSONExtension.toStringValue(bodyJSONObject, "appID")
        this.appName = JSONExtension.toStringValue(bodyJSONObject, "appName")
        this.appSecret = JSONExtension.toStringValue(bodyJSONObject, "appSecret")
        this.accessToken = JSONExtension.toStringValue(bodyJSONObject, "accessToken")
        this.tokenType = JSONExtension.toStringValue(bodyJSONObject, "tokenType")
    }

    lateinit var appID: String
        private set
    lateinit var appName: String
        private set
    lateinit var appSecret: String
        private set
    lateinit var accessToken: String
        private set
    lateinit var tokenType: String
        private set

    /**
     * The arguments are positional, in the order appName, appID, appSecret, accessToken, so
     * reordering them here changes which value fills which constructor slot without any compile
     * error, because all four are Strings.
     */
    internal fun makeAccountData(): ZenrovelAccountData = ZenrovelAccountData(
        appName,
        appID,
        appSecret,
        accessToken,
    )
}
