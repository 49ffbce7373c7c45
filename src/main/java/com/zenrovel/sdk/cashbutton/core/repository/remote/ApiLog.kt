/*
 * Sends event and crash reports, each as one POST Envelope enqueued with ResVoid, so the callback
 * learns only success or failure and gets no data. Events are tied to the user's ID; crashes carry
 * only appID, message and stack trace.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import org.json.JSONObject

/**
 * Event and crash reports. Crashes are sent with BASIC auth, so they also go out before login.
 */
internal object ApiLog {

    /**
     * eventKey names the event and params is sent as a nested JSON object; userID is read when the
     * call is built.
     */
    fun postLog(eventKey: String, params: JSONObject, response: IEnvelopeCallback<ResVoid>) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/log/event",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID,
                "eventKey" to eventKey,
                "params" to params
            )
        ).enqueue(ResVoid::class.java, response)
    }

    /**
     * No userID is sent, so a crash report does not depend on account state.
     */
    fun postCrash(message: String, stackTrace: String, response: IEnvelopeCallback<ResVoid>) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/log/crash",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BASIC,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "message" to message,
                "stackTrace" to stackTrace
            )
        ).enqueue(ResVoid::class.java, response)
    }
}
