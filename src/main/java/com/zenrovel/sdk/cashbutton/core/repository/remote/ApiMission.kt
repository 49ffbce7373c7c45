/*
 * Sends the attendance-mission requests: every method uses BEARER auth and the same three
 * identifiers: the app ID, the current user ID and a mission ID fixed to
 * AppConstants.Setting.Mission.attendance. None of these calls can target a different mission. The
 * values are read from shared settings each time a method runs, so a changed user ID takes effect
 * on the next call. Each reply is parsed as ResMission and handed to the caller's callback.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.response.mission.ResMission
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal object ApiMission {
    /**
     * Sends the same arguments as getUser, but to a different path and with API version 1.0.0
     * instead of 1.1.0; each endpoint keeps its own version string.
     */
    fun getMissionUserPopup(response: IEnvelopeCallback<ResMission>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/mission/user/popup",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID,
                "missionID" to AppConstants.Setting.Mission.attendance
            )
        ).enqueue(ResMission::class.java, response)
    }

    fun getUser(response: IEnvelopeCallback<ResMission>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/mission/user",
            version = "1.1.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID,
                "missionID" to AppConstants.Setting.Mission.attendance
            )
        ).enqueue(ResMission::class.java, response)
    }

    fun postAction(response: IEnvelopeCallback<ResMission>) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/mission/action",
            version = "1.1.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID,
                "missionID" to AppConstants.Setting.Mission.attendance
            )
        ).enqueue(ResMission::class.java, response)
    }

    /**
     * Adds the caller's giveID to the usual identifiers; like the other calls here, the reply is
     * read as ResMission.
     */
    fun postGive(giveID: String, response: IEnvelopeCallback<ResMission>) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/mission/reward/give",
            version = "1.1.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID,
                "giveID" to giveID,
                "missionID" to AppConstants.Setting.Mission.attendance
            )
        ).enqueue(ResMission::class.java, response)
    }
}
