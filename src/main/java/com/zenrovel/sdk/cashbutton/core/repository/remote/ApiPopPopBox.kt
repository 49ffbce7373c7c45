/*
 * Both calls send the same body, appID plus the userID kept in PrefRepository.Account, and differ
 * only in method, path and response class. Each function is a single expression that builds the
 * Envelope and returns what enqueue returns.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.entity.network.response.poppopbox.ResPopPopBoxUse
import com.zenrovel.sdk.cashbutton.core.entity.network.response.poppopbox.ResPopPopBoxUser
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

/**
 * Same shape as ApiAttendanceBox: the state of the user's pop box and opening it.
 */
internal object ApiPopPopBox {

    /**
     * The unnamed null fills Envelope's fifth parameter by position, between the named
     * authorizationType and bodyArgs.
     */
    fun getPopPopBoxUser(response: IEnvelopeCallback<ResPopPopBoxUser>) = Envelope(
        method = Envelope.MethodType.GET,
        path = "/poppopBox/user",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to PrefRepository.Account.userID
        )
    ).enqueue(ResPopPopBoxUser::class.java, response = response)

    /**
     * Same arguments as the GET call, sent by POST to the use path; the callback receives
     * ResPopPopBoxUse.
     */
    fun postPopPopBoxUse(response: IEnvelopeCallback<ResPopPopBoxUse>) = Envelope(
        method = Envelope.MethodType.POST,
        path = "/poppopBox/use",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to PrefRepository.Account.userID
        )
    ).enqueue(ResPopPopBoxUse::class.java, response = response)
}
