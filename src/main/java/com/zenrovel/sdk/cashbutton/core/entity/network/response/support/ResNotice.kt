/*
 * Reads one notice's subject, body and time into read-only fields. They keep their empty or null
 * defaults until makeBody runs.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.support

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toDateTimeValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.joda.time.DateTime
import org.json.JSONObject

internal class ResNotice : EnvelopeSuccess() {

    var subject: String = ""
        private set

    var body: String = ""
        private set

    var noticeDateTime: DateTime? = null
        private set

    override fun makeBody(responseValue: String) {
        // All three values come from the top level of the answer, not from a nested object.
        JSONObject(responseValue).run {
            subject = toStringValue("subject")
            body = toStringValue("body")
            noticeDateTime = toDateTimeValue("noticeDateTime")
        }
    }
}
