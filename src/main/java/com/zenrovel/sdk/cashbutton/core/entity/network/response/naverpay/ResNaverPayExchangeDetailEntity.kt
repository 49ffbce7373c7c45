/*
 * Parses the detail of a single exchange item from a JSON object response. makeBody passes the raw
 * body to LogTracer, then copies each key into the matching field. All setters are private, so
 * makeBody is the only writer, and fields keep their 0 or empty-string defaults until it runs.
 * Dates stay as strings here, and the isTest flag is kept as an Int rather than a Boolean.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.naverpay

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import org.json.JSONObject

class ResNaverPayExchangeDetailEntity : EnvelopeSuccess() {
    var commission = 0
        private set
    var exchangeAmount = 0
        private set
    private var testFlag = 0
    /**
     * Read-only view of testFlag. The backing field is private, so only makeBody can change it,
     * and the raw integer is returned without being mapped to true or false.
     */
    val isTest: Int
        get() = testFlag
    var state = 0
        private set
    var useAmount = 0
        private set
    var exchangeItemID = ""
        private set
    var appID: String = ""
        private set
    var title: String = ""
        private set
    var imageUrl: String = ""
        private set
    var description: String = ""
        private set
    var createDateTime: String = ""
        private set
    var lastUpdateDateTime: String = ""
        private set
    var loginUrl: String = ""
        private set

    override fun makeBody(responseValue: String) {
        // The body goes to LogTracer before parsing, so it is handed over even when the JSONObject
        // constructor then throws on malformed text.
        LogTracer.i { responseValue }

        with(JSONExtension) {
            JSONObject(responseValue).apply {
                this@ResNaverPayExchangeDetailEntity.exchangeItemID = toStringValue("exchangeItemID")
                this@ResNaverPayExchangeDetailEntity.appID = toStringValue("appID")
                this@ResNaverPayExchangeDetailEntity.title = toStringValue("title")
                this@ResNaverPayExchangeDetailEntity.state = toIntValue("state")
                this@ResNaverPayExchangeDetailEntity.testFlag = toIntValue("isTest")
                this@ResNaverPayExchangeDetailEntity.imageUrl = toStringValue("imageUrl")
                this@ResNaverPayExchangeDetailEntity.description = toStringValue("description")
                this@ResNaverPayExchangeDetailEntity.useAmount = toIntValue("useAmount")
                this@ResNaverPayExchangeDetailEntity.commission = toIntValue("commission")
                this@ResNaverPayExchangeDetailEntity.exchangeAmount = toIntValue("exchangeAmount")
                this@ResNaverPayExchangeDetailEntity.createDateTime = toStringValue("createDateTime")
                this@ResNaverPayExchangeDetailEntity.lastUpdateDateTime = toStringValue("lastUpdateDateTime")
                this@ResNaverPayExchangeDetailEntity.loginUrl = toStringValue("loginUrl")
            }
        }
    }
}
