/*
 * Wraps the invite endpoints: each method builds one Envelope from an HTTP method, path, API
 * version, auth scheme and an argument map, then calls enqueue with the expected response class
 * and the caller's callback, so results come back only through that callback. App and user IDs are
 * read from CashButtonSetting and AppConstants.Account when the method runs, except in
 * getInviting, which takes them as parameters.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.invite.ResInvite
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import java.util.Locale

internal object ApiInvite {
    /**
     * Uses BASIC rather than BEARER authorization and sends only the app ID, so it needs no stored
     * user ID.
     */
    fun getInvite(response: IEnvelopeCallback<ResInvite>) {
        // The unnamed null fills the fifth constructor parameter by position, which Kotlin allows
        // only while every named argument before it stays in its declared place; reordering them
        // stops this from compiling.
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/invite",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BASIC,
            null,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID
            )
        ).enqueue(ResInvite::class.java, response)
    }

    fun getInviting(appID: String, userID: String, response: IEnvelopeCallback<ResVoid>) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/invite/inviting",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "appID" to appID,
                "userID" to userID
            )
        ).enqueue(ResVoid::class.java, response)
    }

    /**
     * Uppercases the invite code with the default locale before sending, so "ab12c" goes out as
     * "AB12C", and case rules follow the device's locale.
     */
    fun postInviteUser(inviteCode: String, response: IEnvelopeCallback<ResVoid>) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/invite/user",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID,
                "inviteCode" to inviteCode.uppercase(Locale.getDefault())
            )
        ).enqueue(ResVoid::class.java, response)
    }
}
