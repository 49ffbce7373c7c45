/*
 * Builds the account-session requests, all sent to the ACCOUNT base URL at method version 1.0.0,
 * covering token encryption, agreement registration, sign-in, sign-up and withdrawal. Each method
 * only fills in an Envelope and enqueues it, so callers get the outcome through the callback.
 * Authorization varies: the encrypt and agreement calls send none, the two sign-in calls use
 * BASIC, and withdraw and sign-up use BEARER. Both sign-in calls take the user ID from stored
 * preferences instead of from a parameter.
 */
package com.zenrovel.pointhome.network.reomte

import com.zenrovel.pointhome.core.network.Envelope
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.network.response.ResEncrypt
import com.zenrovel.pointhome.network.response.ResPointHomeToken
import com.zenrovel.pointhome.network.response.ResVoid
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

internal object ApiSession {

    /**
     * Reads the user key saved under this app ID in PrefRepository, so sign-in sends whatever key
     * was stored for the app at call time.
     */
    private fun findUniqueID(appID: String): String {
        return PrefRepository.Account(appID).userKey
    }

    /**
     * PUT with no authorization type; the caller supplies both the unique ID and the access token
     * to be encrypted, and the result arrives as ResEncrypt.
     */
    fun reqEncrypt(
        uniqueID: String,
        accessToken: String,
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResEncrypt>,
    ) {
        Envelope(
            serviceData = serviceData,
            baseUrl = Envelope.BaseServerUrlValue.ACCOUNT,
            methodType = Envelope.MethodType.PUT,
            methodPath = "/account/token/encrypt",
            methodVersion = "1.0.0",
            authorizationType = null,
            headers = null,
            params = hashMapOf("uniqueID" to uniqueID, "accessToken" to accessToken)
        ).enqueue(ResEncrypt::class.java, response)
    }

    /**
     * POSTs the app ID and the given unique ID to /agreement without authorization; a success
     * carries no body.
     */
    fun reqRegistration(
        uniqueID: String,
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResVoid>,
    ) {
        Envelope(
            serviceData = serviceData,
            baseUrl = Envelope.BaseServerUrlValue.ACCOUNT,
            methodType = Envelope.MethodType.POST,
            methodPath = "/agreement",
            methodVersion = "1.0.0",
            authorizationType = null,
            headers = null,
            params = hashMapOf("appID" to serviceData.appID, "uniqueID" to uniqueID)
        ).enqueue(ResVoid::class.java, response)
    }

    /**
     * SDK sign-in: PUT /signin with BASIC authorization, sending the stored user key and the app
     * ID, and returning tokens as ResPointHomeToken.
     */
    fun reqSDKSignIn(
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResPointHomeToken>,
    ) {
        Envelope(
            serviceData = serviceData,
            baseUrl = Envelope.BaseServerUrlValue.ACCOUNT,
            methodType = Envelope.MethodType.PUT,
            methodPath = "/signin",
            methodVersion = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BASIC,
            headers = null,
            params = hashMapOf("uniqueID" to findUniqueID(serviceData.appID), "serviceID" to serviceData.appID)
        ).enqueue(ResPointHomeToken::class.java, response)
    }

    /**
     * Sends the caller's payload with the app ID to /withdraw under the bearer token; only success
     * or failure comes back.
     */
    fun reqWebDraw(
        payload: String,
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResVoid>,
    ) {
        Envelope(
            serviceData = serviceData,
            baseUrl = Envelope.BaseServerUrlValue.ACCOUNT,
            methodType = Envelope.MethodType.PUT,
            methodPath = "/withdraw",
            methodVersion = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            headers = null,
            params = hashMapOf("serviceID" to serviceData.appID, "payload" to payload)
        ).enqueue(ResVoid::class.java, response)
    }

    /**
     * Same endpoint, method and authorization as reqSDKSignIn, with the payload added as a third
     * parameter.
     */
    fun reqWebSignIn(
        payload: String,
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResPointHomeToken>,
    ) {
        Envelope(
            serviceData = serviceData,
            baseUrl = Envelope.BaseServerUrlValue.ACCOUNT,
            methodType = Envelope.MethodType.PUT,
            methodPath = "/signin",
            methodVersion = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BASIC,
            headers = null,
            params = hashMapOf("uniqueID" to findUniqueID(serviceData.appID), "serviceID" to serviceData.appID, "payload" to payload)
        ).enqueue(ResPointHomeToken::class.java, response)
    }

    /**
     * Unlike the web sign-in, this POSTs to /signup with BEARER authorization and does not send
     * the stored user key.
     */
    fun reqWebSignUp(
        payload: String,
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResPointHomeToken>,
    ) {
        Envelope(
            serviceData = serviceData,
            baseUrl = Envelope.BaseServerUrlValue.ACCOUNT,
            methodType = Envelope.MethodType.POST,
            methodPath = "/signup",
            methodVersion = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            headers = null,
            params = hashMapOf("serviceID" to serviceData.appID, "payload" to payload)
        ).enqueue(ResPointHomeToken::class.java, response)
    }
}
