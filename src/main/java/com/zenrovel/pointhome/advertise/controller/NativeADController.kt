/*
 * Hosts one banner ad in a popup overlay and reports its outcome through three optional callbacks.
 * loadAd builds a BannerAdLoader with this view as its listener, and keeps the callback string and
 * placement ID so that onLoaded, onFailed and onClicked can pass them back. showPopup separately
 * sizes and positions the container, sets up the backdrop and the delayed close button, then makes
 * the overlay visible. The loader and the close timer are shared state: loadAd, closeNative and
 * onDestroy each release them first, so at most one of each is alive.
 */
package com.zenrovel.pointhome.advertise.controller

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.cashblock.unit.adcash.BannerAdSize
import com.zenrovel.cashblock.unit.adcash.loader.BannerAdLoader
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.advertise.entity.NativePositionEntity
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.databinding.PhPopupAdViewBinding
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.base.BaseFrameLayout

/**
 * Acts as its own BannerListener, so every ad result arrives in onLoaded, onFailed or onClicked
 * below.
 */
class NativeADController(context: Context, attrs: AttributeSet? = null) : BaseFrameLayout<PhPopupAdViewBinding>(context, attrs),
    BannerAdLoader.BannerListener {

    /**
     * Set by loadAd and passed back unchanged by onLoaded and onFailed.
     */
    private var callBack: String = ""
    /**
     * Placement ID of the latest request, passed to onAdClicked instead of callBack.
     */
    private var pid: String = ""
    private var bannerLoader: BannerAdLoader? = null
    /**
     * Makes the close button clickable only after closeDelay has passed; each showPopup replaces
     * it.
     */
    private var closeTimer: CountDownTimer? = null

    init {
        // The close button only clears and hides the popup; the loader is kept.
        binding.phPopupBannerClose.setOnClickListener {
            LogTracer.d { "[PopupADView] closeNative() called" }
            binding.popupBannerContent.removeAllViews()
            binding.root.visibility = View.INVISIBLE
        }
    }

    var onAdLoaded: ((String) -> Unit)? = null
    var onAdClicked: ((String) -> Unit)? = null
    var onAdFailed: ((String) -> Unit)? = null

    /**
     * Only hides the overlay; the ad view, the loader and the timer stay, so the popup can be
     * shown again without reloading.
     */
    internal fun hideNative() {
        LogTracer.d { "[PopupADView] hideNative() called" }
        binding.root.visibility = View.INVISIBLE
    }

    /**
     * Unlike the close button, this collapses the layout with GONE and frees the timer and loader,
     * so a new loadAd is needed before another ad can appear.
     */
    internal fun closeNative() {
        LogTracer.d { "[PopupADView] closeNative() called" }
        binding.popupBannerContent.removeAllViews()
        binding.root.visibility = View.GONE
        closeTimer?.cancel()
        closeTimer = null
        bannerLoader?.onDestroy()
        bannerLoader = null
    }

    /**
     * Releases the loader and timer and drops the three callbacks, so no result can reach the host
     * afterwards; it leaves the views alone.
     */
    internal fun onDestroy() {
        LogTracer.d { "[PopupADView] releaseNative() called" }
        closeTimer?.cancel()
        closeTimer = null
        bannerLoader?.onDestroy()
        bannerLoader = null
        onAdLoaded = null
        onAdClicked = null
        onAdFailed = null
    }

    internal fun onPause() {
        LogTracer.d { "$TAG onPauseNative() called" }
        bannerLoader?.onPause()
    }

    internal fun onResume() {
        LogTracer.d { "$TAG onResumeNative() called" }
        bannerLoader?.onResume()
    }

    internal fun showPopup(nativePositionEntity: NativePositionEntity) {
        LogTracer.d { "$TAG showPopup() called with positionX=${nativePositionEntity.positionX}, positionY=${nativePositionEntity.positionY}" }
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density

        // Sizes are scaled by density and rounded, so with density 2.0 a closeButtonSize of 24
        // gives 48 px.
        val buttonSizePx = (nativePositionEntity.closeButtonSize * density + 0.5f).toInt()
        // Uses the same rounding as the button size.
        val marginPx = (nativePositionEntity.closeMargin * density + 0.5f).toInt()

        val closeButton = binding.phPopupBannerClose
        val closeButtonParams  = (closeButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = buttonSizePx
            height = buttonSizePx
            bottomMargin = marginPx
        }

        closeButton.layoutParams = closeButtonParams

        val containerParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // A position of -1 centers the container on that axis; otherwise it is anchored to the
            // bottom or end edge. For example positionX -1 with positionY 20 gives bottom-center.
            val baseGravity = when {
                (nativePositionEntity.positionX == -1 && nativePositionEntity.positionY == -1) -> Gravity.CENTER
                (nativePositionEntity.positionX == -1) -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                (nativePositionEntity.positionY == -1) -> Gravity.CENTER_VERTICAL or Gravity.END
                else -> Gravity.BOTTOM or Gravity.END
            }

            gravity = baseGravity

            if (nativePositionEntity.positionX != -1) {
                // Margins are scaled but truncated, not rounded: positionX 10 at density 2.625
                // gives 26 px.
                rightMargin = (nativePositionEntity.positionX * density).toInt()
            }
            if (nativePositionEntity.positionY != -1) {
                bottomMargin = (nativePositionEntity.positionY * density).toInt()
            }
        }
        binding.popupBannerContainer.layoutParams = containerParams

        // When there is no backdrop, the root is not clickable and gets a fully transparent
        // background.
        if (nativePositionEntity.backdrop) {
            binding.root.isClickable = true
        } else {
            binding.root.isClickable = false
            binding.root.setBackgroundColor(Color.parseColor("#00FFFFFF"))
        }

        if (nativePositionEntity.closeButton) {
            binding.phPopupBannerClose.visibility = View.VISIBLE
            // The button is shown at once but ignores taps until the timer finishes.
            binding.phPopupBannerClose.isClickable = false

            val closeDelay = nativePositionEntity.closeDelay.toLong()
            closeTimer?.cancel()
            // Ticks once a second only for logging; a closeDelay of 3000 unlocks the button after
            // about three seconds.
            closeTimer = object : CountDownTimer(closeDelay, 1000) {
                override fun onFinish() {
                    LogTracer.d { "$TAG PopUpCloseTimer : Finished" }
                    binding.phPopupBannerClose.isClickable = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    LogTracer.d { "$TAG PopUpCloseTimer : ${millisUntilFinished} ms remaining" }
                }
            }.start()
        } else {
            binding.phPopupBannerClose.visibility = View.GONE
        }
        binding.root.visibility = View.VISIBLE
        LogTracer.d { "$TAG Popup shown" }
    }

    internal fun loadAd(sectionID: ADLoadEntity, serviceData: PointHomeServiceData, callback: String) {
        LogTracer.d { "$TAG loadAd() called with placementID=${sectionID.placementID}" }
        try {
            // Any earlier loader is destroyed before the new request, so its callbacks stop
            // arriving.
            bannerLoader?.onDestroy()
            bannerLoader = null

            this.callBack = callback
            this.pid = sectionID.placementID

            bannerLoader = BannerAdLoader(context, sectionID.placementID, sectionID.adSize, this)
            serviceData.appSettingData?.app?.storeUrl?.let {
                bannerLoader?.externalStoreUrl(it)
                LogTracer.d { "$TAG externalStoreUrl set: $it" }
            }
            bannerLoader?.setAppKeySetting(
                AppKeySetting(
                    serviceData.appID,
                    serviceData.appSecret,
                    true
                )
            )
            bannerLoader?.requestAd()
            LogTracer.d { "$TAG Banner ad requested" }
        } catch (e: Exception) {
            LogTracer.e { "$TAG loadAd() Exception: ${e.message}" }
            // Failures while setting up the request are reported with the callback argument, the
            // same value onFailed would send.
            onAdFailed?.invoke(callback)
        }
    }

    override fun onLoaded(adView: View, size: BannerAdSize) {
        // Replaces any earlier ad view, so the content container holds only the latest ad.
        binding.popupBannerContent.removeAllViews()
        binding.popupBannerContent.addView(adView)
        onAdLoaded?.invoke(callBack)
    }

    override fun onClicked() {
        onAdClicked?.invoke(pid)
    }

    override fun onFailed(error: AdError) {
        onAdFailed?.invoke(callBack)
    }

    companion object {
        const val DEFAULT_SIZE_MULTIPLIER = 16
        private const val TAG = "[PopupADView]"
    }
}
