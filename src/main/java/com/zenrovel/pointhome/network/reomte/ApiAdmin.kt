/*
 * Builds the two application-level admin requests, each sent as a GET to the APPLICATION base URL
 * at method version 1.0.0 with BASIC authorization. Each request sends the app ID under the name
 * serviceID, and the callback gets the parsed response type.
 */
package com.zenrovel.pointhome.network.reomte

import com.zenrovel.pointhome.core.network.Envelope
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.network.response.ResSettings
import com.zenrovel.pointhome.network.response.ResVoid
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

internal object ApiAdmin {

    /**
     * Asks for the settings stored under the fixed key "pointhome" for this app; the reply is
     * parsed into ResSettings and passed to response.
     */
    fun getSettings(
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResSettings>,
    ) {
        Envelope(
            serviceData = serviceData,
            baseUrl = Envelope.BaseServerUrlValue.APPLICATION,
            methodType = Envelope.MethodType.GET,
            methodPath = "/settings",
            methodVersion = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BASIC,
            headers = null,
            params = hashMapOf("keys" to "pointhome", "serviceID" to serviceData.appID)
        ).enqueue(ResSettings::class.java, response)
    }

    /**
     * Calls /initialize with only the serviceID. ResVoid means the caller learns only whether the
     * call succeeded or failed.
     */
    fun postDAU(
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResVoid>,
    ) {
        Envelope(
            serviceData = serviceData,
            baseUrl = Envelope.BaseServerUrlValue.APPLICATION,
            methodType = Envelope.MethodType.GET,
            methodPath = "/initialize",
            methodVersion = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BASIC,
            headers = null,
            params = hashMapOf("serviceID" to serviceData.appID)
        ).enqueue(ResVoid::class.java, response)
    }
}
