/*
 * Shows a reward CPC banner as a main-menu item and resizes it to fit the ad it loads. At
 * construction a listener is attached and the first ad is requested, and the listener's onResume
 * requests another. When an ad view loads, the banner animates to one of four dimension heights.
 * The choice depends on whether the attached height was over 50 and whether the banner reports a
 * CPC reward. onPause and onResume pass the host's lifecycle on to the banner.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore.menu.item

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.widget.adboard.RewardCpcBannerView
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyMainMenuItemRewardCpcBinding
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.animationHeight
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class MainMenuCpcItem constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyMainMenuItemRewardCpcBinding>(context, attrs) {

    init {
        binding?.avtCpCbmlReardCpcBanner?.callback = object : RewardCpcBannerView.CpcListener {
            // Set in onAttach and read later in onLoaded, so it stays false and the non-resized
            // heights are used unless onAttach runs first.
            var resizedHeight = false
            override fun onAttach(width: Int, height: Int) {
                // A height of 60 sets this to true, while exactly 50 leaves it false.
                resizedHeight = height > 50
            }

            override fun onResume() {
                LogTracer.i { "MainMenuCpcItem -> RewardCpcBannerView.CpcListener -> onResume()" }
                binding?.avtCpCbmlReardCpcBanner?.requestAD()
            }

            override fun onLoaded(adView: ViewGroup) {
                // Posting defers the height choice to the ad view's message queue, so hasCpcReward
                // is read when that runnable runs.
                adView.post {
                    LogTracer.i {
                        "MainMenuCpcItem -> RewardCpcBannerView.CpcListener -> onLoaded() -> hasCpcReward: ${this@MainMenuCpcItem.binding?.avtCpCbmlReardCpcBanner?.hasCpcReward}, resizedHeight: $resizedHeight"
                    }

                    binding?.avtCpCbmlReardCpcBanner?.let { banner ->
                        val resources = context.resources
                        // With resizedHeight true and hasCpcReward false, the none-reward resized
                        // dimension is chosen; a null banner or reward flag counts as no reward.
                        val animationHeight = if (resizedHeight) {
                            if (binding?.avtCpCbmlReardCpcBanner?.hasCpcReward == true) {
                                R.dimen.avt_cm_dimen_reward_resized_banner_height
                            } else {
                                R.dimen.avt_cp_dimen_none_reward_resized_banner_height
                            }
                        } else {
                            if (binding?.avtCpCbmlReardCpcBanner?.hasCpcReward == true) {
                                R.dimen.avt_cm_dimen_reward_banner_height
                            } else {
                                R.dimen.avt_cp_dimen_none_reward_banner_height
                            }
                        }
                        // getDimension returns pixels as a float, and toInt drops any fraction
                        // before animating.
                        banner.animationHeight(resources.getDimension(animationHeight).toInt())
                    }
                }
            }

            // Load errors and refresh offsets are ignored, so the banner keeps its current height.
            override fun onLoadedError() {}
            override fun onRefreshOffset() {}
            override fun onRewarded() {
                LogTracer.i { "MainMenuCpcItem -> RewardCpcBannerView.CpcListener -> onRewarded()" }
            }
        }
        // The listener is assigned before this first request so that its callbacks are received.
        binding?.avtCpCbmlReardCpcBanner?.requestAD()
    }

    /**
     * Both lifecycle methods do nothing when the binding or banner is null.
     */
    fun onPause() {
        binding?.avtCpCbmlReardCpcBanner?.onPause()
    }

    fun onResume() {
        binding?.avtCpCbmlReardCpcBanner?.onResume()
    }
}
