/*
 * Wraps the two steps of phone verification, both against /phone/verification with BEARER
 * authorization. postVerification sends the purpose and phone number with POST, and
 * putVerification sends a verificationID and the entered code with PUT. Nothing here stores the
 * verificationID between the two calls, so the caller must carry it from the first result into the
 * second request. Each result arrives only through the supplied callback.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.entity.base.VerificationPurposeType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.verification.ResVerificationCode
import com.zenrovel.sdk.cashbutton.core.entity.network.response.verification.ResVerify
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal object ApiVerification {
    // Verification > 본인인증번호 요청
    fun postVerification(
        purpose: VerificationPurposeType,
        phoneNumber: String,
        response: IEnvelopeCallback<ResVerificationCode>,
    ) {
        // purpose is sent as its value property, so the server sees that value rather than the
        // enum constant's name.
        val args = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "purpose" to purpose.value,
            "phone" to phoneNumber,
        )
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/phone/verification",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = args
        ).enqueue(ResVerificationCode::class.java, response)
    }

    // Verification > 본인인증번호 확인 요청
    fun putVerification(
        verificationID: String,
        code: String,
        response: IEnvelopeCallback<ResVerify>,
    ) {
        val args = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "verificationID" to verificationID,
            "code" to code,
        )
        Envelope(
            method = Envelope.MethodType.PUT,
            path = "/phone/verification",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = args
        ).enqueue(ResVerify::class.java, response)
    }
}
