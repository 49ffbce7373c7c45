/*
 * Requests /version with BASIC authorization, passing only the OS type's value and no appID,
 * unlike the other request objects in this package; the ResVersion result goes to the caller's
 * callback.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.core.entity.base.AppOSType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.version.ResVersion
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal object ApiVersion {
    fun getVersion(osType: AppOSType, response: IEnvelopeCallback<ResVersion>) {
        val args = hashMapOf("osType" to osType.value)
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/version",
            authorizationType = Envelope.AuthorizationType.BASIC,
            bodyArgs = args
        ).enqueue(ResVersion::class.java, response)
    }
}
