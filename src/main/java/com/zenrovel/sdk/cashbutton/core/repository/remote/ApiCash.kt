/*
 * Builds and sends the cash-related server requests: balance lookup, reading and posting the
 * button state, history, and spending cash. Each method gets a map of body arguments, built inline
 * or, for history, taken from ReqCashHistory. It wraps that map in an Envelope with the HTTP
 * method, path, API version and bearer authorization, then passes it to enqueue with the expected
 * response class and the caller's callback. The object keeps no state of its own. The four methods
 * that build their own map read appID and userID from CashButtonSetting and AppConstants.Account
 * at the moment they run, so the request carries whatever values those hold then.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ReqCashHistory
import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCashBalance
import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCashHistory
import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCashUse
import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCoinBalance
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal object ApiCash {

    fun getBalance(response: IEnvelopeCallback<ResCashBalance>) {
        val bodyArgs = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID
        )
        val envelope = Envelope(
            method = Envelope.MethodType.GET,
            path = "/cash/balance",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResCashBalance::class.java, response)
    }

    /**
     * Same path as postButton; only the method type differs, and both replies are read as
     * ResCoinBalance.
     */
    fun getButton(response: IEnvelopeCallback<ResCoinBalance>) {
        val bodyArgs = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID
        )
        val envelope = Envelope(
            method = Envelope.MethodType.GET,
            path = "/cash/button",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResCoinBalance::class.java, response)
    }

    fun getHistory(
        reqEntity: ReqCashHistory,
        response: IEnvelopeCallback<ResCashHistory>
    ) {
        // Unlike the other calls here, the arguments come entirely from
        // ReqCashHistory.getBodyArgs(), so appID and userID are present only if that entity
        // supplies them, and the path is requested at version 1.1.0 rather than 1.0.0.
        val envelope = Envelope(
            method = Envelope.MethodType.GET,
            path = "/cash/history",
            version = "1.1.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = reqEntity.getBodyArgs()
        )
        envelope.enqueue(ResCashHistory::class.java, response)
    }

    fun postButton(response: IEnvelopeCallback<ResCoinBalance>) {
        val bodyArgs = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID
        )
        val envelope = Envelope(
            method = Envelope.MethodType.POST,
            path = "/cash/button",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResCoinBalance::class.java, response)
    }

    fun postUse(
        cash: Int,
        subType: Int,
        description: String,
        response: IEnvelopeCallback<ResCashUse>
    ) {
        // cash, subType and description are sent exactly as passed; no range or emptiness check
        // happens here, so a zero or negative amount or an empty description reaches the server
        // unchanged.
        val bodyArgs = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "cash" to cash,
            "subType" to subType,
            "description" to description
        )
        val envelope = Envelope(
            method = Envelope.MethodType.POST,
            path = "/cash/use",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResCashUse::class.java, response)
    }

}
