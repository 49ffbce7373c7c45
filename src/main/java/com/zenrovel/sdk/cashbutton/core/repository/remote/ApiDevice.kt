/*
 * Reads and posts device information through Envelope. The read uses basic authorization with no
 * body arguments, while the post uses bearer authorization and forwards the caller's map
 * unchanged, so any required keys must already be in that map.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.device.ResDeviceInfo
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import java.util.HashMap

internal object ApiDevice {

    fun getDeviceInfo(response: IEnvelopeCallback<ResDeviceInfo>) {
        // No method type is given, so the request uses whatever default Envelope declares; the
        // path is /app/device, not the /user/device used for posting.
        val envelope = Envelope(
            path = "/app/device",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BASIC,
            bodyArgs = null
        )
        envelope.enqueue(ResDeviceInfo::class.java, response)
    }

    fun postDeviceInfo(
        data: HashMap<String, Any>,
        response: IEnvelopeCallback<ResVoid>
    ) {
        val envelope = Envelope(
            method = Envelope.MethodType.POST,
            path = "/user/device",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = data
        )
        envelope.enqueue(ResVoid::class.java, response)
    }
}
