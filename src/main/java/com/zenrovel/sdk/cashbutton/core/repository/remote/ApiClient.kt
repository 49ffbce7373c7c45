/*
 * Fetches client event data with a single bearer-authorized GET to /client/event at version 1.0.0,
 * sending appID from CashButtonSetting and userID from AppConstants.Account as read at call time,
 * and hands the ResEvent reply to the caller's callback through Envelope.enqueue.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.response.client.ResEvent
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal object ApiClient {

    fun getEvent(response: IEnvelopeCallback<ResEvent>) {
        val bodyArgs = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID
        )
        val envelope = Envelope(
            method = Envelope.MethodType.GET,
            path = "/client/event",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResEvent::class.java, response)
    }
}
