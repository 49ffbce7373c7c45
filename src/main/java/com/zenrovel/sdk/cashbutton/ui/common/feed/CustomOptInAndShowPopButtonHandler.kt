/*
 * Supplies the label for the pop opt-in button and, on click, checks notification permission
 * before letting the base handler turn the pop on. The label lookup stores the hosting activity,
 * and the click acts only through that stored activity. The label must therefore be requested with
 * the dashboard activity context before any click does something.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed

import android.app.Activity
import android.content.Context
import android.view.View
import com.zenrovel.sdk.cashbutton.ZenrovelSDK
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.NotifyHelper
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity
import com.zenvitec.buzzad.benefit.presentation.feed.fab.DefaultOptInAndShowPopButtonHandler

/**
 * Opt-in and show-pop button handler that checks the notification permission before turning on the pop.
 */
class CustomOptInAndShowPopButtonHandler : DefaultOptInAndShowPopButtonHandler() {

    /**
     * Written only by getOptInAndShowPopButtonText, which stores the context only when it is the
     * dashboard activity; while it is null, clicks do nothing.
     */
    var parentActivity: Activity? = null

    override fun getOptInAndShowPopButtonText(context: Context): String {
        LogTracer.i { "ZenviTec#FeedMainFragment -> onOptInAndShowPopButtonClick ${false}" }

        parentActivity = if (context is AvtDashBoardMainActivity) {
            context
        } else {
            null
        }

        // The string resource is used as a format pattern and filled with a fixed string argument.
        return context.getString(R.string.zenrovel_string_cashpop_turn_on).format("\uce90\uc2dc\ubc84\ud2bc")
    }

    override fun onOptInAndShowPopButtonClick(view: View) {
        parentActivity?.also {
            if (it.isFinishing) {
                return@also
            }

            // Both branches call the base click only after the permission helper calls back and
            // the matching setting shows notifications are on; otherwise the click ends silently.
            if (ZenrovelSDK.isHaruWeatherApp) {
                NotifyHelper.checkHaruAllowNotificationToCashPop(it) {
                    if (AppConstants.Setting.NotificationBar.useHaruNotification) {
                        parentActivity?.also { activity ->
                            (activity as AvtDashBoardMainActivity).setLandingCheckPermission(true)
                        }
                        super.onOptInAndShowPopButtonClick(view)
                    }
                }
            } else {
                NotifyHelper.checkAllowNotificationToCashPop(it) {
                    if (PrefRepository.Account.allowNotificationBar) {
                        parentActivity?.also { activity ->
                            (activity as AvtDashBoardMainActivity).setLandingCheckPermission(true)
                        }
                        super.onOptInAndShowPopButtonClick(view)
                    }
                }
            }
        }
    }
}
