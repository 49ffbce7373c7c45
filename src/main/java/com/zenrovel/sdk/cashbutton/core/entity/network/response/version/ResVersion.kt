/*
 * Parses a success response body that describes an app version record. Its responseValue object
 * supplies an ID, an OS type, the minimum and latest version codes and names, a description and a
 * creation time. Only makeBody assigns these properties, so the lateinit ones throw if they are
 * read before it runs.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.version

import com.zenrovel.sdk.cashbutton.core.entity.base.AppOSType
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toDateTimeValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.joda.time.DateTime
import org.json.JSONObject

internal class ResVersion : EnvelopeSuccess() {

    lateinit var versionID: String
        private set
    lateinit var osType: AppOSType
        private set
    var minVersionCode: Int = 0
        private set
    lateinit var minVersionName: String
        private set
    var lastVersionCode: Int = 0
        private set
    lateinit var lastVersionName: String
        private set
    lateinit var description: String
        private set
    var createDateTime: DateTime? = null
        private set

    override fun makeBody(body: String) {
        // getJSONObject throws a JSONException when responseValue is absent, so in that case no
        // field below is assigned.
        val jsonBody = JSONObject(body).getJSONObject("responseValue")

        this.versionID = jsonBody.toStringValue("versionID")
        this.osType = AppOSType.from(jsonBody.toIntValue("osType"))
        this.minVersionCode = jsonBody.toIntValue("minVersionCode")
        this.minVersionName = jsonBody.toStringValue("minVersionName")
        this.lastVersionCode = jsonBody.toIntValue("lastVersionCode")
        this.lastVersionName = jsonBody.toStringValue("lastVersionName")
        this.description = jsonBody.toStringValue("description")
        // createDateTime is the only nullable field here, and it stays null until this line
        // assigns it.
        this.createDateTime = jsonBody.toDateTimeValue("createDateTime")
    }
}
