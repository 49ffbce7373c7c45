/*
 * Groups the support requests for contact rewards, notices and popups. The notice calls use BASIC
 * authorization and send no user ID. The contact-reward and popup calls use BEARER and include the
 * current user from AppConstants.Account. Every method builds one Envelope and enqueues it with
 * the response class its callback expects, so results arrive asynchronously through that callback.
 * postContactReward is different: it takes its whole argument map from a ReqContactReward instead
 * of building one here.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.request.support.ReqContactReward
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.ResContactRewardInfo
import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.ResContactRewardList
import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.ResNotice
import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.ResNoticeList
import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.ResPopup
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal object ApiSupport {
    /**
     * Sends only the advertiseID, with no app or user ID, unlike getContactRewards.
     */
    fun getContactRewardInfo(advertiseID: String, response: IEnvelopeCallback<ResContactRewardInfo>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/support/contact/reward/info",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "advertiseID" to advertiseID
            )
        ).enqueue(ResContactRewardInfo::class.java, response)
    }

    fun getContactRewards(response: IEnvelopeCallback<ResContactRewardList>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/support/contact/rewards",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID
            )
        ).enqueue(ResContactRewardList::class.java, response)
    }

    /**
     * Loads one notice by ID under BASIC auth, matching getNotices, so reading notices does not
     * depend on the BEARER credential.
     */
    fun getNotice(noticeID: String, response: IEnvelopeCallback<ResNotice>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/support/notice",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BASIC,
            null,
            bodyArgs = hashMapOf(
                "noticeID" to noticeID
            )
        ).enqueue(ResNotice::class.java, response)
    }

    /**
     * offset and limit page through the list: the first page is offset 0 with limit 50, and the
     * next is offset 50 with limit 50. Both defaults come before response, so a caller who relies
     * on them must pass response by name.
     */
    fun getNotices(offset: Int = 0, limit: Int = 50, response: IEnvelopeCallback<ResNoticeList>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/support/notices",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BASIC,
            null,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "offset" to offset,
                "limit" to limit
            )
        ).enqueue(ResNoticeList::class.java, response)
    }

    /**
     * The path ends in /v2 while the version field stays at 1.0.0; path and version are set
     * independently.
     */
    fun getPopups(response: IEnvelopeCallback<ResPopup>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/support/popups/v2",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID
            )
        ).enqueue(ResPopup::class.java, response)
    }

    /**
     * The body comes entirely from reqEntity.getBodyArgs(), so the fields sent, including any app
     * or user ID, depend on ReqContactReward. It uses version 1.1.0, unlike the other support
     * calls.
     */
    fun postContactReward(reqEntity: ReqContactReward, response: IEnvelopeCallback<ResVoid>) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/support/contact/reward",
            version = "1.1.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = reqEntity.getBodyArgs()
        ).enqueue(ResVoid::class.java, response)
    }
}
