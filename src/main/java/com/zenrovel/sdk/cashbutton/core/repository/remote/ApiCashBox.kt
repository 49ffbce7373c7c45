/*
 * Sends the two cash box requests: reading the user's cash box and posting a use of it, each with
 * appID and userID in the body, bearer authorization and version 1.0.0. Unlike the cash, client
 * and inventory calls, userID here is taken from PrefRepository.Account, so that store must hold
 * the current user before either method runs.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.entity.network.response.cashbox.ResCashBoxUse
import com.zenrovel.sdk.cashbutton.core.entity.network.response.cashbox.ResCashBoxUser
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

internal object ApiCashBox {

    fun getCashBoxUser(response: IEnvelopeCallback<ResCashBoxUser>) {
        val bodyArgs = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "userID" to PrefRepository.Account.userID
        )
        val envelope = Envelope(
            method = Envelope.MethodType.GET,
            path = "/cashbox/user",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResCashBoxUser::class.java, response)
    }

    /**
     * Only the appID and userID pair is sent; no amount or item is part of the use request.
     */
    fun postCashBoxUse(response: IEnvelopeCallback<ResCashBoxUse>) {
        val bodyArgs = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "userID" to PrefRepository.Account.userID
        )
        val envelope = Envelope(
            method = Envelope.MethodType.POST,
            path = "/cashbox/use",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResCashBoxUse::class.java, response)
    }
}
