/*
 * Shows a popup banner ad at the bottom of its host and decides when it appears. The caller drives
 * it through requestPopupAds: each call recomputes the show interval, asks PopupADCoordinator for
 * an ad while none is loaded, and advances a persisted call counter. Once the counter reaches the
 * interval and an ad is loaded, the view is shown, the counter is reset and the close button
 * starts working after a delay. The coordinator reports back through onSuccess and onFailure,
 * which set the allowShow and allowRequest flags. onPause, onResume and release are passed
 * straight to the coordinator.
 */
package com.zenrovel.sdk.cashbutton.core.widget.popup

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.IPopupADCoordinatorCallback
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.PopupADCoordinator
import com.zenrovel.sdk.cashbutton.core.platform.EventLogger
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentPopupAdViewBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import kotlin.random.Random

internal class PopupADView(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyComponentPopupAdViewBinding>(context, attrs), IPopupADCoordinatorCallback {
    companion object {
        const val NAME = "PopupADView"
    }

    /**
     * The coordinator gets this view as its callback, so its results come back through onSuccess
     * and onFailure.
     */
    private val popupAd = PopupADCoordinator(context, PopupADCoordinator.PlacementType.CASHBUTTON, this)

    private var allowExcludeNetwork = false

    private var allowShow = false
    /**
     * Cleared while a request is in flight. It is set again on failure or after a show, so only
     * one request is pending at a time.
     */
    private var allowRequest = true
    /**
     * Until this is true, taps on the close button are ignored.
     */
    private var isCloseDelayCompleted = false

    private var showPopupInterval = 0
    private val showPopupPosition: Float
    private val showPopupPositionExcludeNetwork: Float
    /**
     * The random offset added to the interval, taken from intervalRange (-1, 0 or 1).
     */
    private var showPopupIntervalRang = 0
    private val intervalRange = intArrayOf(-1, 0, 1)

    private val bannerCenter: Boolean
    private val closeButtonSize: Float

    init {
        AppConstants.Setting.App.run {
            showPopupInterval = popAD.interval
            // Spacer height is 205 plus 58 per position step, so position 2 gives 321.
            // popupBannerPosition passes it through PlatformExtension.getToPX.
            showPopupPosition = (205.0f + (popAD.position * 58))
            showPopupPositionExcludeNetwork = (205.0f + (AppConstants.Setting.AppInfo.positionExcludeADNetwork * 58))
            bannerCenter = popAD.bannerCenter
            closeButtonSize = popAD.closeButtonSize
        }

        // PopupAd banner container layout
        this.binding?.avtCpCpavlLyPopupBannerContainer?.run {
            this.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            ).also { layoutParams ->
                if (bannerCenter) {
                    layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                } else {
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.avtcb_dimen_popup_ad_view_margin)
                    layoutParams.gravity = Gravity.BOTTOM or Gravity.END
                }
            }
        }

        // Stays hidden until show() is called.
        this.isVisible = false

        (16 * closeButtonSize).run {
            // The close button side is 16 times closeButtonSize before getToPX, so a size of 1.5
            // gives 24.
            val closeButtonSizePX = PlatformExtension.getToPX(this).toInt()

            // close image layout
            this@PopupADView.binding?.avtCpCpavlIvPopupBannerClose?.run {
                val layoutParams = this.layoutParams
                layoutParams.width = closeButtonSizePX
                layoutParams.height = closeButtonSizePX
                this.layoutParams = layoutParams

                this.setOnClickListener(::onCloseButtonClick)
            }
        }

        // Picks the first random offset, so the first cycle is also jittered.
        makeIntervalRange()
    }

    private fun onCloseButtonClick(view: View) {
        LogTracer.i { "PopupADView -> close : $isCloseDelayCompleted" }
        if (isCloseDelayCompleted) {
            this@PopupADView.hide()
        }
    }

    private fun makeIntervalCount() {
        val setting = AppConstants.Setting.App
        val resultInterval = setting.popAD.interval
        var interval = resultInterval

        // The first policy entry whose max is at least accumulatedCash overrides the base
        // interval, so list order matters. With entries (max 100, interval 5) and (max 1000,
        // interval 8) and cash 300, the interval is 8. Above every max, the base interval stays.
        setting.popAD.intervalPolicy.firstOrNull { it.max >= AppDataStore.Coin.accumulatedCash }?.run {
            interval = this.interval
        }

        // For example, an interval of 8 with an offset of -1 gives 7.
        showPopupInterval = (interval + showPopupIntervalRang)

        LogTracer.i {
            "PopupADView -> makeIntervalCount { count: $interval,  resultInterval:$showPopupInterval, interval(preset):${AppConstants.Setting.App.popAD.interval}, range:$showPopupIntervalRang }"
        }
    }

    /**
     * Runs on the view's queue through post() in onSuccess. It marks an ad as ready and swaps it
     * into the content container.
     */
    private fun onAdSuccessPost(allowExcludeNetwork: Boolean, adView: View) {
        EventLogger.sendEvent("cb_pop_ad_success")
        this.allowShow = true
        this.allowExcludeNetwork = allowExcludeNetwork
        this.invalidate()
        this.popupBannerPosition()
        // Removes the previous ad so the container holds only the newest one.
        this.binding?.avtCpCpavlLyPopupBannerContent?.removeAllViews()
        this.binding?.avtCpCpavlLyPopupBannerContent?.addView(adView)
    }

    private fun popupAdsRequest() {
        if (allowRequest) {
            EventLogger.sendEvent("cb_pop_ad_request")
            // Cleared before the request so repeated calls don't stack requests.
            allowRequest = false
            popupAd.requestAD()
        }
    }

    private fun popupBannerPosition() {
        this.binding?.avtCpCpavlIvPopupBannerClosePosition?.let {
            ViewExtension.toVisible(it, allowExcludeNetwork)
        }
        // When the ad allows the exclude-network placement, the spacer uses the other offset and
        // the close position icon is made visible.
        this.binding?.avtCpCpavlLyPopupBannerPosition?.run {
            this.layoutParams = this.layoutParams.also { layoutParams ->
                layoutParams.height = PlatformExtension.getToPX(
                    if (allowExcludeNetwork) {
                        showPopupPositionExcludeNetwork
                    } else {
                        showPopupPosition
                    }
                ).toInt()
            }
        }
    }

    private fun onCloseDelayComplete() {
        this.isCloseDelayCompleted = true
        this.binding?.avtCpCpavlLyPopupBannerContent?.setBackgroundResource(R.drawable.avtcb_ir_popup_ad_default)
    }

    /**
     * cash is only logged and does not affect the decision.
     */
    fun requestPopupAds(cash: Int) {
        makeIntervalCount()

        val showAdsCount = PrefRepository.CashButtonAdvertise.popupAdsViewCount

        LogTracer.i { "PopupADView ->${cash >= showAdsCount} ${cash >= showAdsCount && !allowShow}" }
        // Asks for an ad on every call while none is loaded. popupAdsRequest itself skips the call
        // if a request is already pending.
        if (!allowShow) {
            LogTracer.i { "PopupADView -> (cash >= showAdsCount && !allowShow)" }
            popupAdsRequest()
        }

        LogTracer.i {
            "PopupADView -> requestPopupAds { $showAdsCount >= $showPopupInterval, cash:$cash, isCloseDelayCompleted: $isCloseDelayCompleted  allowRequest : $allowRequest  accumulatedCash : ${AppDataStore.Coin.accumulatedCash} allowShow : $allowShow }"
        }

        // The threshold is the interval minus one, so with an interval of 7 the counter runs 0 to
        // 6 and the call that sees 6 shows the ad. If no ad is loaded then, the counter stays put
        // and a later call shows it once one arrives.
        if (showAdsCount >= (showPopupInterval - 1)) {
            if (allowShow) {
                // Draws a new offset for the next cycle.
                makeIntervalRange()
                this@PopupADView.show()
                PrefRepository.CashButtonAdvertise.popupAdsViewCount = 0
                // Allows loading the next ad. allowShow stays true until hide().
                allowRequest = true
                // After closeDelay milliseconds the close button works and the default background
                // is set.
                this@PopupADView.binding?.avtCpCpavlLyPopupBannerContent?.postDelayed(
                    {
                        onCloseDelayComplete()
                    },
                    AppConstants.Setting.App.popAD.closeDelay.toLong()
                )
            }
        } else {
            PrefRepository.CashButtonAdvertise.popupAdsViewCount = (showAdsCount + 1)
        }
    }

    fun show() {
        // In private-DNS mode the error background is shown and close works at once, with no
        // delay.
        if (AppConstants.Setting.Advertise.usePrivateDns) {
            this.popupBannerPosition()
            this.isCloseDelayCompleted = true
            this.binding?.avtCpCpavlLyPopupBannerContent?.setBackgroundResource(R.drawable.avtcb_ir_popup_ad_unknown_server_error)
        }
        EventLogger.sendEvent("cb_pop_ad_show")
        ViewExtension.toVisible(this, true)
    }

    /**
     * Clears the ad and both flags, so the next show needs a fresh ad and a fresh close delay.
     */
    fun hide() {
        ViewExtension.toVisible(this, false)
        this.binding?.avtCpCpavlLyPopupBannerContent?.removeAllViews()
        this.binding?.avtCpCpavlLyPopupBannerContent?.setBackgroundResource(0)
        allowShow = false
        isCloseDelayCompleted = false
    }

    private fun makeIntervalRange() {
        // Picks one of the three offsets uniformly.
        this.showPopupIntervalRang = this.intervalRange[Random.nextInt(this.intervalRange.size)]
    }

    override fun onFailure(isBlocked: Boolean) {
        LogTracer.i { "$NAME -> PopupAdsCoordinator -> onFailure { isBlocked: isBlocked }" }
        EventLogger.sendEvent("cb_pop_ad_failed")
        // Lets the next requestPopupAds call ask for an ad again.
        allowShow = false
        allowRequest = true
    }

    override fun onSuccess(adView: View, allowExcludeNetwork: Boolean) {
        LogTracer.i { "$NAME -> PopupAdsCoordinator -> oSuccess" }
        // Defers the view changes onto the view's message queue.
        this.post {
            onAdSuccessPost(
                allowExcludeNetwork = allowExcludeNetwork,
                adView = adView
            )
        }
    }

    /**
     * Lifecycle calls are passed to the coordinator unchanged.
     */
    fun onPause() {
        popupAd.onPause()
    }

    fun onResume() {
        popupAd.onResume()
    }

    fun release() {
        popupAd.release()
    }
}
