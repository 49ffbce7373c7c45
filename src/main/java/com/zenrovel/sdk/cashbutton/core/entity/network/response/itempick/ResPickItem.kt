package com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue

import org.json.JSONObject

/**
 * The lateinit strings throw UninitializedPropertyAccessException if read before makeBody runs,
 * while amount and promotionAmount read 0 until then.
 */
class ResPickItem : EnvelopeSuccess() {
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

    override fun makeBody(responseValue: String) {
        // A body that is not one JSON object throws JSONException here, before any property is
        // set.
        val obj = JSONObject(responseValue)
        pickItemID = obj.toStringValue(field = "pickItemID")
        title = obj.toStringValue(field = "title")
        imageUrl = obj.toStringValue(field = "imageUrl")
        description = obj.toStringValue(field = "description")
        amount = obj.toIntValue(field = "amount")
        promotionAmount = obj.toIntValue(field = "promotionAmount")
        brandName = obj.toStringValue(field = "brandName")
    }
}
