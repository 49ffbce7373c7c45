/*
 * Wraps the single profile lookup against the ACCOUNT base URL, which ProfileFunctions uses for
 * both its callback and suspending variants.
 */
package com.zenrovel.pointhome.network.reomte

import com.zenrovel.pointhome.core.network.Envelope
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.network.response.ResProfile
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

internal object ApiProfile {

    /**
     * Sends GET /info with BEARER authorization; the whole resources list is passed as one
     * "resource" parameter value, and how it is encoded is left to Envelope.
     */
    fun reqProfile(
        serviceData: PointHomeServiceData,
        resources: List<String>,
        response: IEnvelopeCallback<ResProfile>,
    ) {
        Envelope(
            serviceData = serviceData,
            baseUrl = Envelope.BaseServerUrlValue.ACCOUNT,
            methodType = Envelope.MethodType.GET,
            methodPath = "/info",
            methodVersion = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            headers = null,
            params = hashMapOf("resource" to resources)
        ).enqueue(ResProfile::class.java, response)
    }
}
