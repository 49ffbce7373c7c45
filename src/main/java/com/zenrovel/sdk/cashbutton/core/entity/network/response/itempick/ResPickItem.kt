/*
 * Parses a single pick item from a JSON object body into read-only fields, all assigned together
 * in one makeBody pass.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue

import org.json.JSONObject

class ResPickItem : EnvelopeSuccess() {
    /**
     * These lateinit strings have no default, so reading any of them before makeBody runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pickItemID: String
        private set
    lateinit var title: String
        private set
    lateinit var imageUrl: String
        private set
    lateinit var description: String
        private set
    var amount: Int = 0
        private set
    var promotionAmount: Int = 0
        private set
    lateinit var brandName: String
        private set

    /**
     * Strings come from toStringValue and numbers from toIntValue. A body that is not a JSON
     * object throws in the constructor before any field is set.
     */
    override fun makeBody(responseValue: String) {
        val obj = JSONObject(responseValue)
        pickItemID = obj.toStringValue(key = "pickItemID")
        title = obj.toStringValue(key = "title")
        imageUrl = obj.toStringValue(key = "imageUrl")
        description = obj.toStringValue(key = "description")
        amount = obj.toIntValue(key = "amount")
        promotionAmount = obj.toIntValue(key = "promotionAmount")
        brandName = obj.toStringValue(key = "brandName")
    }
}
