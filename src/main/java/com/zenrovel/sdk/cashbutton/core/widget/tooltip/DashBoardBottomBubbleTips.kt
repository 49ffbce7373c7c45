/*
 * Provides a dismissible bubble tooltip view with a close button and a left arrow. It starts
 * hidden and becomes visible only through AvailableRewardCallback. show() checks in turn the login
 * type, the coin balance, the tutorial state, a preference flag and whether the activity is
 * finishing. If none of these stops it, it asks ApiAdvertising for the available offer-wall
 * reward. dismiss() clears the message and hides the view again with zero alpha.
 */
package com.zenrovel.sdk.cashbutton.core.widget.tooltip

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.TutorialHelper
import com.zenrovel.sdk.cashbutton.ZenrovelSDK.LoginType
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAdvertising
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentDashBoardBubbleToolTipsBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import org.joda.time.DateTime

internal class DashBoardBottomBubbleTips(
    context: Context, attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyComponentDashBoardBubbleToolTipsBinding>(context, attrs) {

    /**
     * The view begins GONE, so nothing shows until the reward request succeeds. Only the left
     * arrow is used.
     */
    init {
        this.visibility = View.GONE
        binding?.apply {
            avtCpBaseIvBubbleTipsLeftArrow.visibility = View.VISIBLE
            avtCpBaseIvBubbleTipsRightArrow.visibility = View.GONE
            avtCpBaseIvBubbleTipsClose.setOnClickListener { this@DashBoardBottomBubbleTips.dismiss() }
        }
    }

    /**
     * Does nothing if the bubble is already hidden, so repeated close taps or calls are harmless.
     */
    fun dismiss() {
        if (this@DashBoardBottomBubbleTips.visibility == View.VISIBLE) {
            binding?.avtCpBaseIvBubbleTipsMessage?.text = ""

            this@DashBoardBottomBubbleTips.visibility = GONE
            this@DashBoardBottomBubbleTips.alpha = 0F
        }
    }

    fun show() {
        // The view must be inflated with an Activity context. Otherwise this cast throws
        // ClassCastException before any check runs.
        val libActivity = context as Activity
        val today = DateTime.now().dayOfYear().get() // 1 ~ 365/366
        if (CashButtonSetting.loginType == LoginType.LOGIN_TYPE3) {
            LogTracer.i { "$NAME -> show -> break { reason: 'LoginType.MORE_TYPE3' }" }
            return
        }

        // A balance of 0 or less lets the check pass. For example, a balance of 1 stops it here.
        if (AppDataStore.Coin.balance > 0) {
            LogTracer.i { "$NAME -> show -> break { reason: 'coin balance > 0' }" }
            return
        }

        // has tutorial
        if (TutorialHelper.hasTutorial) {
            LogTracer.i { "$NAME -> show -> break { reason: 'has tutorial' }" }
            return
        }

        // This continues only when the preference flag is true.
        if (PrefRepository.Tips.hasOfferWallTotalRewardTips.not()) {
            LogTracer.i { "$NAME -> show -> break { reason: 'has offerwall total reward tips' }" }
            return
        }

        if (libActivity.isFinishing) {
            LogTracer.i { "$NAME -> show -> break { reason: 'activity was finished' }" }
            return
        }

        // The request finishes asynchronously. Showing the bubble and recording the date both
        // happen in the callback, not here.
        ApiAdvertising.getOfferwallsAvailableReward(
            AvailableRewardCallback(
                activity = libActivity,
                today = today,
                tips = this
            )
        )
    }

    companion object {
        const val NAME = "DashBoardBottomBubbleTips"
    }
}
