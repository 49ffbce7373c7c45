/*
 * Routes landing requests either to SDK screens or to outside apps. executeLanding is the direct
 * path: it maps an AppLandingType and an optional detail string to a single Activity start on the
 * caller's activity. requestLanding starts nothing itself. It turns a raw type string into an
 * AppLandingType and hands it to FlowerBroadcast. landingFromService brings the host app forward
 * from a context that need not be an activity, and Broadcaster builds action strings that are
 * scoped per device and app once the SDK setting is initialized.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.base.AppLandingType
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.MainParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.NoticeParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.UseCashParcel
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.ui.cashmore.menu.MainMenuTabItem
import com.zenrovel.sdk.cashbutton.ui.common.banking.BankingMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.invite.InviteFriendMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.notice.NoticeListActivity
import com.zenrovel.sdk.cashbutton.ui.common.notice.NoticeViewActivity
import com.zenrovel.sdk.cashbutton.ui.common.pick.PickMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.roulette.RouletteListActivity

object LandingHelper {

    private const val SourceName: String = "LandingHelper"

    /**
     * Reports no failure and returns nothing. Types without a branch fall into the empty else and
     * open nothing. landingDetail defaults to empty, and several branches read an empty value as
     * 'no detail'.
     */
    fun executeLanding(
        activity: Activity,
        appLandingType: AppLandingType,
        landingDetail: String = "",
    ) {
        when (appLandingType) {
            AppLandingType.OFFERWALL -> {
                AvtDashBoardMainActivity.start(activity, MainParcel(BottomTabMenuType.OFFERWALL))
            }

            AppLandingType.NEWS_PICK -> {
                // NEWS is chosen only when the detail exactly matches the NEWS tab value. Any
                // other detail, including the empty default, opens FEED.
                val bottomTabMenuType: BottomTabMenuType = when (landingDetail) {
                    MainMenuTabItem.TabType.NEWS.value -> BottomTabMenuType.NEWS
                    else -> BottomTabMenuType.FEED
                }
                AvtDashBoardMainActivity.start(activity, MainParcel(bottomTabMenuType))
            }

            AppLandingType.USE_CASH -> {
                AvtDashBoardMainActivity.start(activity, MainParcel(BottomTabMenuType.USE))
            }

            AppLandingType.INVENTORY -> {
                AvtDashBoardMainActivity.start(activity, MainParcel(BottomTabMenuType.INVENTORY))
            }

            AppLandingType.NOTICE -> {
                // An empty detail opens the full list. Otherwise the detail is passed unchanged in
                // a NoticeParcel, so it must be whatever NoticeViewActivity uses to identify a
                // single notice.
                if (landingDetail.isEmpty()) {
                    NoticeListActivity.start(activity)
                } else {
                    NoticeViewActivity.start(activity, NoticeParcel(landingDetail))
                }
            }

            AppLandingType.INVITE -> {
                InviteFriendMainActivity.start(activity)
            }

            AppLandingType.ROULETTE -> {
                RouletteListActivity.start(activity)
            }

            AppLandingType.PICK -> {
                PickMainActivity.start(activity, UseCashParcel(false))
            }

            AppLandingType.BANKING -> {
                BankingMainActivity.start(activity, UseCashParcel(false))
            }

            AppLandingType.EXTERNAL_LINK -> {
                // An empty detail is skipped, so no VIEW intent with empty data is ever sent.
                if (landingDetail.isNotEmpty()) {
                    // If no installed app can handle the URI, the ActivityNotFoundException is
                    // caught and the call ends without any visible result.
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(landingDetail)
                        })
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Does not start a screen. The raw value is parsed by AppLandingType.from, and the result goes
     * to FlowerBroadcast.landing with the detail unchanged.
     */
    fun requestLanding(value: String, landingDetail: String) {
        val landing = AppLandingType.from(value)
        FlowerBroadcast.landing(landing, landingDetail)
    }

    /**
     * Brings the host app forward and hands the action back, to be replayed on the next landing check.
     */
    fun landingFromService(context: Context, action: String, callback: (String) -> Unit) {
        // When the launch intent is null, nothing is started, but the callback below still runs.
        // FLAG_ACTIVITY_NEW_TASK is added because Android requires it when an activity is started
        // from a context that is not an activity.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // Runs synchronously as soon as startActivity returns, not after the host screen has
        // appeared.
        callback(action)
    }

    object Broadcaster {
        /**
         * Recomputed on every read, so every action string changes once CashButtonSetting becomes
         * initialized. Before that, CLOSE_BOX is "action:landing:close:box". After it, CLOSE_BOX
         * is "<androidID>:<appID>:landing:close:box". A string captured before initialization will
         * not equal one read afterwards.
         */
        private val actionPrefix: String
            get() = CashButtonSetting.let { setting ->
                if (setting.isInitialized) {
                    "${AppConstants.Device.androidID}:${setting.appID}"
                } else {
                    "action"
                }
            }
        /**
         * Each action is the prefix plus a fixed suffix, built fresh on every access, so sender
         * and receiver must read it under the same initialization state.
         */
        val LANDING_LAUNCHED_CASH_BUTTON: String
            get() = "$actionPrefix:landing:launched:cash-button"
        val LANDING_LAUNCHED_ATTENDANCE_BOX: String
            get() = "$actionPrefix:landing:launched:attendance-box"
        val LANDING_LAUNCHED_CASH_BOX: String
            get() = "$actionPrefix:landing:launched:cash-box"
        val LANDING_LAUNCHED_CASH_BOX_VIEW: String
            get() = "$actionPrefix:landing:launched:cash-box-view"
        val LANDING_LAUNCHED_CASH_ROULETTE: String
            get() = "$actionPrefix:landing:launched:cash-roulette"
        val LANDING_LAUNCHED_POP_POP_BOX: String
            get() = "$actionPrefix:landing:launched:pop-pop-box"

        val CLOSE_BOX: String
            get() = "$actionPrefix:landing:close:box"

    }
}
