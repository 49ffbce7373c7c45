/*
 * Covers the Naver Pay exchange flow. getExchangeList fetches the items for the current user,
 * getExchangeDetail loads one item by exchangeItemID, and postTransaction submits an exchange with
 * a session key supplied by the caller. Each method builds a BEARER-authorized Envelope and
 * enqueues it with the response class its callback expects.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.naverpay.ResNaverPayExchangeDetailEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.naverpay.ResNaverPayExchangeEntity
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal object ApiNaverPay {
    /**
     * Shares the /shop/npayexchange path with postTransaction and differs only in using GET; it
     * sends a fixed "android" platformType and no user ID.
     */
    fun getExchangeDetail(exchangeItemID: String, response: IEnvelopeCallback<ResNaverPayExchangeDetailEntity>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/shop/npayexchange",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "exchangeItemID" to exchangeItemID,
                "appID" to CashButtonSetting.appID,
                "platformType" to "android"
            )
        ).enqueue(ResNaverPayExchangeDetailEntity::class.java, response)
    }

    fun getExchangeList(response: IEnvelopeCallback<ResNaverPayExchangeEntity>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/shop/npayexchange/list",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID
            )
        ).enqueue(ResNaverPayExchangeEntity::class.java, response)
    }

    /**
     * Passes sessionKey and exchangeItemID through unchanged, alongside the app and user IDs; the
     * reply is parsed as ResVoid rather than as an exchange entity.
     */
    fun postTransaction(sessionKey: String, exchangeItemID: String, response: IEnvelopeCallback<ResVoid>) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/shop/npayexchange",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "sessionKey" to sessionKey,
                "exchangeItemID" to exchangeItemID,
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID
            )
        ).enqueue(ResVoid::class.java, response)
    }
}
