/*
 * Loads the exchange item list and submits an exchange for one item. The list call uses basic
 * authorization and sends only appID, with no userID. The exchange call uses bearer authorization
 * and sends only the chosen exchangeItemID, so neither call adds the appID and userID pair that
 * most other requests in this package carry.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.entity.network.response.exchange.ResExchangeListEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.exchange.ResExchangeTransferEntity
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal object ApiExchange {

    fun getList(response: IEnvelopeCallback<ResExchangeListEntity>) {
        val envelope = Envelope(
            method = Envelope.MethodType.GET,
            path = "/shop/exchange/list",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BASIC,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID
            )
        )
        envelope.enqueue(ResExchangeListEntity::class.java, response)
    }

    fun postExchange(
        exchangeItemID: String,
        response: IEnvelopeCallback<ResExchangeTransferEntity>
    ) {
        // exchangeItemID is passed through as given; an empty string is still sent rather than
        // rejected here.
        val envelope = Envelope(
            method = Envelope.MethodType.POST,
            path = "/shop/exchange",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = hashMapOf(
                "exchangeItemID" to exchangeItemID
            )
        )
        envelope.enqueue(ResExchangeTransferEntity::class.java, response)
    }

}
