/*
 * Fetches the offer-wall available reward total and shows it in a DashBoardBottomBubbleTips
 * bubble. The bubble's show() creates this callback and hands it to the request. On success, if
 * the activity is still alive, the amount is formatted and written into the bubble's message. The
 * bubble is then made visible with a bounce scale-in, and the preference is stamped with the day
 * of year passed in by show(). A failure is only logged, so the bubble stays hidden.
 */
package com.zenrovel.sdk.cashbutton.core.widget.tooltip

import android.app.Activity
import android.view.View
import android.view.animation.BounceInterpolator
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResOfferWallAvailableReward
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.AnimationExtension
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class AvailableRewardCallback(
    private val activity: Activity,
    private val today: Int,
    private val tips: DashBoardBottomBubbleTips
) : IEnvelopeCallback<ResOfferWallAvailableReward> {

    override fun onSuccess(success: ResOfferWallAvailableReward) {
        // The response can arrive after the activity has begun finishing, so the view is not
        // touched then.
        if (activity.isFinishing.not()) {
            LogTracer.i { "${DashBoardBottomBubbleTips.NAME} -> show -> getOfferwallsAvailableReward::success # $success #" }
            showOfferWallAvailableRewardTips(with(CommonExtension) { success.totalAvailableReward.toLocale })
        }
    }

    override fun onFailure(failure: EnvelopeFailure) {
        LogTracer.e { "${DashBoardBottomBubbleTips.NAME} -> show -> getOfferwallsAvailableReward::onFailure # $failure #" }
    }

    private fun showOfferWallAvailableRewardTips(value: String) {
        LogTracer.i { "${DashBoardBottomBubbleTips.NAME} -> show -> getOfferwallsAvailableReward::showOfferWallAvailableRewardTips { reward: $value }" }
        // Stores the day-of-year value taken when show() ran, not when the response arrived, and
        // stores it before the message is set.
        PrefRepository.Tips.showOfferwallTotalRewardDateTime = today

        // binding is nullable, so when it is null the message stays empty but the bubble is still
        // shown below.
        tips.binding?.apply {
            avtCpBaseIvBubbleTipsMessage.text = avtCpBaseIvBubbleTipsMessage.context
                .getString(R.string.zenrovel_string_offerwall_tips_available_reward).format(value).getInAppPointName()
        }

        // alpha must be reset to 1 because dismiss() leaves it at 0, and a visible view with zero
        // alpha would still look hidden.
        tips.apply {
            alpha = 1F
            visibility = View.VISIBLE
            with(AnimationExtension) {
                scaleIn(interpolator = BounceInterpolator(), duration = 100L)
            }
        }
    }
}
