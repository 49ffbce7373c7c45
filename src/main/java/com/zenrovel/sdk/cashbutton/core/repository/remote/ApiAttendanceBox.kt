/*
 * Wraps the two attendance-box endpoints: a GET on attendanceBox/user and a POST on
 * attendanceBox/use. Both use BEARER authorization and send a body of appID and userID. Unlike
 * ApiAdvertising and ApiBanking, userID comes from PrefRepository.Account rather than
 * AppConstants.Account, and it is read again on every call.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.entity.network.response.attendancebox.ResAttendanceBoxUse
import com.zenrovel.sdk.cashbutton.core.entity.network.response.attendancebox.ResAttendanceBoxUser
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

/**
 * Each function builds a new Envelope, calls enqueue on it with the caller's callback and returns
 * what enqueue returns.
 */
internal object ApiAttendanceBox {

    fun getAttendanceBoxUser(response: IEnvelopeCallback<ResAttendanceBoxUser>) = Envelope(
        method = Envelope.MethodType.GET,
        path = "/attendanceBox/user",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to PrefRepository.Account.userID
        )
    ).enqueue(ResAttendanceBoxUser::class.java, response = response)

    /**
     * Same body and authorization as getAttendanceBoxUser; only the method, the path and the
     * response class differ.
     */
    fun postAttendanceBoxUse(response: IEnvelopeCallback<ResAttendanceBoxUse>) = Envelope(
        method = Envelope.MethodType.POST,
        path = "/attendanceBox/use",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to PrefRepository.Account.userID
        )
    ).enqueue(ResAttendanceBoxUse::class.java, response = response)

}
