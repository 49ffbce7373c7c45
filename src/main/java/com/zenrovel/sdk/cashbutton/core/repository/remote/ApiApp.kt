/*
 * Builds one Envelope per call and enqueues it. Each Envelope has a method, a path, version 1.0.0,
 * an auth type and a map of body arguments. The response class given to enqueue matches the
 * callback's type, and the result comes back through IEnvelopeCallback. Every body carries appID
 * from CashButtonSetting. The dashboard, main and referrer calls use BEARER auth and also carry
 * userID from AppConstants.Account, read when the call is built. Nothing is cached or retried
 * here, and each call stands on its own.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.base.AppSettingKey
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResDashboard
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResMain
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResReferrer
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResSettings
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import org.json.JSONObject

/**
 * App-wide calls: settings, the dashboard, the main menu and the install referrer. Settings are
 * read with BASIC auth, since they are needed before a user is logged in.
 */
internal object ApiApp {

    /**
     * Without a key every section is returned; with one, only that section.
     */
    fun getSettings(key: AppSettingKey? = null, response: IEnvelopeCallback<ResSettings>) {
        // The map is built mutable so the optional key can be added after it; with a null key the
        // body holds only appID.
        val bodyArgs = hashMapOf<String, Any>("appID" to CashButtonSetting.appID)
        key?.let { bodyArgs["key"] = it.value }
        // The ResSettings class given to enqueue matches the callback's type argument, as in every
        // call of this object.
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/app/settings",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BASIC,
            bodyArgs = bodyArgs
        ).enqueue(ResSettings::class.java, response)
    }

    /**
     * userID is read each time a call is built, so a change to it is seen by every later call.
     */
    fun getDashboard(response: IEnvelopeCallback<ResDashboard>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/app/dashboard",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID
            )
        ).enqueue(ResDashboard::class.java, response)
    }

    fun getMain(response: IEnvelopeCallback<ResMain>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/app/main",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID
            )
        ).enqueue(ResMain::class.java, response)
    }

    /**
     * Shares its path with postReferrer; only the GET method tells the two apart.
     */
    fun getReferrerCheck(response: IEnvelopeCallback<ResReferrer>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/app/referrer",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID
            )
        ).enqueue(ResReferrer::class.java, response)
    }

    /**
     * The referrer object goes into the body as a nested JSON value beside appID and userID.
     */
    fun postReferrer(referrer: JSONObject, response: IEnvelopeCallback<ResVoid>) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/app/referrer",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID,
                "referrer" to referrer
            )
        ).enqueue(ResVoid::class.java, response)
    }
}
