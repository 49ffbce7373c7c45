/*
 * Gives host apps static entry points into the SDK for notification-bar preferences, landing
 * actions, the notice screen, referrer and invitation requests, and notify-action dispatch. Most
 * methods forward straight to PrefRepository, AppConstants, FlowerBroadcast, FlowEventDispatcher
 * or the Api objects. Network results come back only through the caller's callbacks, and no value
 * is returned. @JvmStatic lets Java callers reach these without going through the object's
 * INSTANCE.
 */
package com.zenrovel.sdk.cashbutton.core.external

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResReferrer
import com.zenrovel.sdk.cashbutton.core.flow.FlowEventDispatcher
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.toMessage
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiApp
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiInvite
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.notice.NoticeListActivity
import org.json.JSONObject

@Keep
object ExternalConfigure {
    /**
     * Prefix used in this object's log lines.
     */
    const val NAME = "external:broad-cast"

    /**
     * Public page keys for callers; no code in this object reads them.
     */
    const val PAGE_EXTERNAL_CASH_BUTTON_CLICK = "page_external_refresh_cash_button_click"
    const val PAGE_EXTERNAL_OFFERWALL = "page_external_offerwall"
    const val PAGE_EXTERNAL_INVITE_REWARD = "page_external_invite_reward"
    const val PAGE_EXTERNAL_INVITE_FRIEND = "page_external_invite_friend"
    const val PAGE_EXTERNAL_NOTIFICATION_ON = "page_external_notification_on"

    /**
     * Read from the stored preference once, when the object is first initialized;
     * migrationStatusBarSetting writes the preferences but does not reassign this field.
     */
    var useCash: Boolean = PrefRepository.NotificationBar.useCashNotify

    @JvmStatic
    fun migrationStatusBarSetting(
        useCash: Boolean = true,
        useCashNotify: Boolean = true
    ) {
        PrefRepository.NotificationBar.useCash = (useCash)
        PrefRepository.NotificationBar.useCashNotify = (useCashNotify)
        LogTracer.i {
            """
            $NAME -> migrationStatusBarSetting {
            |   useCash: $useCash && pref{ ${PrefRepository.NotificationBar.useCash} },
            |   useCashNotify: $useCashNotify && pref { ${PrefRepository.NotificationBar.useCashNotify} },
            } 
            """.trimMargin()
        }
    }

    @JvmStatic
    fun useNotification(context: Context, use: Boolean) {
        LogTracer.i { "$NAME -> useNotification : $use" }
        // The setting is stored before the change broadcast is requested.
        AppConstants.Setting.NotificationBar.useHaruNotification = (use)
        FlowerBroadcast.requestNotificationChange()
    }

    @JvmStatic
    fun landingCode(actionName: String) {
        FlowerBroadcast.landingFromNotification(actionName)
    }

    @JvmStatic
    fun landingNotice(activity: Activity) {
        NoticeListActivity.start(activity)
    }

    /**
     * Second step of requestCampaign: success is reported as the literal "success", and failure as
     * "postReferrer : " plus the failure message.
     */
    private fun postReferrer(
        referrerJson: JSONObject,
        successCallback: (String) -> Unit = {},
        failureCallback: (String) -> Unit = {}
    ) {
        ApiApp.postReferrer(referrerJson, object : IEnvelopeCallback<ResVoid> {
            override fun onSuccess(success: ResVoid) {
                successCallback("success")
            }

            override fun onFailure(failure: EnvelopeFailure) {
                failureCallback("postReferrer : ${failure.toMessage}")
            }
        })
    }

    @JvmStatic
    fun requestCampaign(
        referrerJson: JSONObject,
        successCallback: (String) -> Unit = {},
        failureCallback: (String) -> Unit = {},
    ) {
        // The referrer is posted only when the check returns needUpdate; a successful check with
        // needUpdate false calls neither callback. A failed check reports "getReferrerCheck : "
        // plus the message, so callers can tell which step failed.
        ApiApp.getReferrerCheck(object : IEnvelopeCallback<ResReferrer> {
            override fun onSuccess(success: ResReferrer) {
                if (success.needUpdate) {
                    postReferrer(referrerJson, successCallback, failureCallback)
                }
            }
            override fun onFailure(failure: EnvelopeFailure) {
                failureCallback("getReferrerCheck : ${failure.toMessage}")
            }
        })
    }

    @JvmStatic
    fun requestInviting(
        appID: String,
        userID: String,
        successCallback: () -> Unit = {},
        failureCallback: () -> Unit = {},
    ) {
        // The callbacks take no arguments, so the failure details are dropped and only success or
        // failure reaches the caller.
        ApiInvite.getInviting(appID, userID, object: IEnvelopeCallback<ResVoid> {
            override fun onSuccess(success: ResVoid) {
                successCallback()
            }
            override fun onFailure(failure: EnvelopeFailure) {
                failureCallback()
            }
        })
    }

    @JvmStatic
    fun requestNotifyAction() {
        FlowEventDispatcher.requestNotifyAction()
    }

}
