/*
 * Requests the coin amount for the button from the CONTENT base URL at method version 2.0.0. The
 * two calls differ only in path and authorization: getCash uses the bearer token, and getCashBasic
 * uses BASIC authorization on /button/basic. Neither sends query parameters.
 */
package com.zenrovel.pointhome.network.reomte

import com.zenrovel.pointhome.core.network.Envelope
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.network.response.ResAbleCoin
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

internal object ApiButton {

    /**
     * BEARER authorization means this call depends on whatever token serviceData holds for the
     * signed-in user.
     */
    fun getCash(
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResAbleCoin>,
    ) {
        Envelope(
            serviceData = serviceData,
            baseUrl = Envelope.BaseServerUrlValue.CONTENT,
            methodType = Envelope.MethodType.GET,
            methodPath = "/button",
            methodVersion = "2.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            headers = null,
        ).enqueue(ResAbleCoin::class.java, response)
    }

    /**
     * Same response type as getCash, so callers can use one callback for both.
     */
    fun getCashBasic(
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResAbleCoin>,
    ) {
        Envelope(
            serviceData = serviceData,
            baseUrl = Envelope.BaseServerUrlValue.CONTENT,
            methodType = Envelope.MethodType.GET,
            methodPath = "/button/basic",
            methodVersion = "2.0.0",
            authorizationType = Envelope.AuthorizationType.BASIC,
            headers = null,
        ).enqueue(ResAbleCoin::class.java, response)
    }
}
