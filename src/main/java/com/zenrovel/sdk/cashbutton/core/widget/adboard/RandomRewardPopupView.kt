/*
 * Shows a random-reward ad popup as either an HTML script in a WebView or an image loaded with
 * Glide. request() runs a chain of gating checks, gets the device ad ID, then fetches the ad; on
 * success it keeps advertiseID and limitSeconds, shows the matching child view and fades in
 * through animationCallback. Tapping the image, or any link the script opens, goes to
 * requestParticipate, which posts participation and opens RandomRewardViewActivity. isLoaded pairs
 * each show with a single fade-out, and snooze also stores a snooze date.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenrovel.sdk.cashbutton.core.common.BatteryOptimizationPopupHelper
import com.zenrovel.sdk.cashbutton.core.common.TutorialHelper
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResRandomReward
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResRandomRewardParticipate
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAdvertising
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentRandomRewardPopupBinding
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.fadeIn
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.randomreward.RandomRewardViewActivity
import com.bumptech.glide.Glide
import org.joda.time.DateTime

@SuppressLint("SetJavaScriptEnabled")
class RandomRewardPopupView(
    context: Context, attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyComponentRandomRewardPopupBinding>(context, attrs) {

    /**
     * Prefix for every log line written by this view.
     */
    val NAME = "RandomReward#PopupView"

    /**
     * Set in request() before the network calls; participate success starts the activity only
     * while this is non-null.
     */
    var activity: Activity? = null
    /**
     * Keeps 7 until an ad response overwrites it, and is passed on as the parcel's limitSeconds.
     */
    var litmitSeconds = 7
    /**
     * Filled in the requestDeviceADID callback and sent with each participate request.
     */
    var deviceAdID = ""
    var advertiseID = ""
    /**
     * True from showAnimate until dismiss, so dismiss runs its fade-out only once per shown ad.
     */
    var isLoaded = false

    /**
     * Gets the popup's alpha per frame, 0 to 1 on show and 1 to 0 on dismiss; this view never sets
     * its own alpha, so the host must apply the value.
     */
    var animationCallback: (alpha: Float) -> Unit = {}

    // region click
    init {
        binding?.avtcbCrrWbAdview?.run {
            @Suppress("SetJavaScriptEnabled")
            settings.javaScriptEnabled = true
            // Every navigation from the loaded script counts as a participate click with that URL
            // as the landing page, and returning true stops the WebView from loading it.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    LogTracer.i { "$NAME -> shouldOverrideUrlLoading -> $url" }
                    requestParticipate(url)
                    return true
                }
            }
        }
        // Image taps pass no landing URL, so the server's landingUrl is used instead.
        binding?.avtcbCrrIvAdview?.setOnClickListener(::onParticipateClick)
        binding?.avtcbCrrBtClose?.setOnClickListener(::onCloseClick)
        binding?.avtcbCrrBtSnooze?.setOnClickListener(::onSnoozeClick)
    }

    /**
     * Stores now plus displayInterval minutes in millis, e.g. 30 gives a time 30 minutes ahead,
     * then plays a 300 ms fade from 0 to 1.
     */
    private fun showAnimate(displayInterval: Int) {
        isLoaded = true
        PrefRepository.RandomReward.displayInterval = DateTime().plusMinutes(displayInterval).millis
        ValueAnimator.ofFloat(0f, 1f).setDuration(300L).apply {
            addUpdateListener(::onAnimationUpdate)
        }.also {
            val animatorSet = AnimatorSet()
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
            animatorSet.play(it)
            animatorSet.start()
        }
    }

    /**
     * When the last frame reaches exactly 1f, the description fade-in is posted on the main looper
     * 200 ms later, so it starts only after the popup is fully visible.
     */
    private fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        animationCallback(value)
        if (value == 1f) {
            Handler(Looper.getMainLooper()).postDelayed(::showDescriptionFadeIn, 200)
        }
    }

    /**
     * Stores now plus 72 hours in millis as the snooze date, then runs the normal fade-out.
     */
    private fun snoozeDismiss() {
        PrefRepository.RandomReward.snoozeDate = DateTime().plusHours(72).millis
        dismiss()
    }

    /**
     * The flag is cleared before the animation starts, so a second call during the 300 ms fade is
     * ignored instead of starting another animator.
     */
    fun dismiss() {
        if (isLoaded) {
            isLoaded = false
            ValueAnimator.ofFloat(1f, 0f).setDuration(300L).apply {
                addUpdateListener {
                    animationCallback(it.animatedValue as Float)
                }
            }.also {
                val animatorSet = AnimatorSet()
                animatorSet.interpolator = AccelerateDecelerateInterpolator()
                animatorSet.play(it)
                animatorSet.start()
            }
        }
    }

    /**
     * Each check returns early with a log line: age not verified, tutorial pending, battery popup
     * pending, snoozed, or display interval not yet expired; the device ID and ad are fetched only
     * when all of them pass.
     */
    fun request(activity: Activity) {
        LogTracer.i { "$NAME -> ${TutorialHelper.hasTutorial} // ${BatteryOptimizationPopupHelper.hasBatteryOptimizationPopup(context)}" }
        if (PrefRepository.Account.ageVerified.not()) {
            LogTracer.i { "$NAME -> !PrefRepository.Account.ageVerified" }
            return
        }
        // 튜토리얼이 있으면 표시하지 않음
        if (TutorialHelper.hasTutorial) {
            LogTracer.i { "$NAME -> TutorialHelper.hasTutorial" }
            return
        }
        // 배터리 사용량 최적화 권한 요청 팝업이 표시될 예정이면 표시하지 않음
        if (BatteryOptimizationPopupHelper.hasBatteryOptimizationPopup(context)) {
            LogTracer.i { "$NAME -> BatteryOptimizationPopupHelper.hasBatteryOptimizationPopup(context)" }
            return
        }
        // snooze되는 시간에는 팝업을 표시하지 않음
        if (PrefRepository.RandomReward.isSnoozed) {
            LogTracer.i { "$NAME -> PrefRepository.RandomReward.isSnoozed" }
            return
        }
        // 노출 주기가 지나지 않았다면 팝업을 표시하지 않음
        if (PrefRepository.RandomReward.isExpireDisplayInterval.not()) {
            LogTracer.i { "$NAME -> !PrefRepository.RandomReward.isExpireDisplayInterval" }
            return
        }
        // Kept so a later participate success has an activity to start RandomRewardViewActivity
        // from.
        this.activity = activity
        PlatformDeviceManager.requestDeviceADID(activity, false) { deviceADID ->
            deviceAdID = deviceADID
            ApiAdvertising.getRandomReward(
                deviceADID = deviceADID,
                response = object : IEnvelopeCallback<ResRandomReward> {
                    override fun onSuccess(success: ResRandomReward) {
                        // Both children are hidden first so a previous ad's view does not stay
                        // visible when the new ad uses the other type.
                        binding?.run {
                            avtcbCrrIvAdview.visibility = View.GONE
                            avtcbCrrWbAdview.visibility = View.GONE
                        }
                        LogTracer.i { "$NAME -> request() -> onSuccess -> ${success.rawValue} " }
                        val script = success.script
                        val imageUrl = success.imageUrl
                        advertiseID = success.advertiseID
                        litmitSeconds = success.limitSeconds
                        // A script takes precedence over an image; when both are empty nothing is
                        // shown, isLoaded stays false and the display interval is not updated.
                        if (script.isNotEmpty()) {
                            binding?.run {
                                avtcbCrrWbAdview.visibility = View.VISIBLE
                                // Loads the HTML as UTF-8 with no base URL and no history URL.
                                avtcbCrrWbAdview.loadDataWithBaseURL(
                                    null,
                                    script,
                                    "text/html",
                                    "UTF-8",
                                    null
                                )
                            }
                            showAnimate(success.displayInterval)
                        } else if (imageUrl.isNotEmpty()) {
                            binding?.avtcbCrrIvAdview?.run {
                                visibility = View.VISIBLE
                                Glide.with(this@RandomRewardPopupView.context)
                                    .load(imageUrl)
                                    .into(this)
                            }
                            showAnimate(success.displayInterval)
                        }
                    }

                    // Failure is only logged, and the popup stays hidden.
                    override fun onFailure(failure: EnvelopeFailure) {
                        LogTracer.i { "$NAME -> request() -> onFailure -> ${failure.rawValue} " }
                    }
                }
            )
        }
    }

    private fun onParticipateClick(view: View) {
        requestParticipate()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSnoozeClick(view: View) {
        snoozeDismiss()
    }

    /**
     * landingUrl is empty for image taps and holds the intercepted URL for WebView clicks.
     */
    private fun requestParticipate(landingUrl: String = "") {
        ApiAdvertising.postRandomRewardParticipate(
            deviceADID = deviceAdID,
            advertiseID = advertiseID,
            response = object : IEnvelopeCallback<ResRandomRewardParticipate> {
                // On failure, the error is shown as a toast and the popup fades out.
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.i { "$NAME -> request() -> onFailure -> ${failure.rawValue} " }
                    failure.showToast(context)
                    dismiss()
                }

                override fun onSuccess(success: ResRandomRewardParticipate) {
                    // The intercepted URL wins over the server's; e.g. a WebView click on some URL
                    // sends that URL even if the response has its own landingUrl.
                    val targetUrl = when {
                        landingUrl.isNotEmpty() -> landingUrl
                        success.landingUrl.isNotEmpty() -> success.landingUrl
                        else -> ""
                    }
                    // Without a stored activity, the click ID from the server is dropped and no
                    // page opens.
                    activity?.let {
                        val parcel = RandomRewardViewActivity.Parcel(
                            landingUrl = targetUrl,
                            clickID = success.clickID,
                            limitSeconds = litmitSeconds
                        )
                        RandomRewardViewActivity.start(it, parcel)
                    }
                }
            }
        )
    }

    /**
     * Fades the description in over 800 ms with a bounce once the popup reaches full alpha.
     */
    private fun showDescriptionFadeIn() {
        binding?.avtcbLyCrrDescription?.run {
            fadeIn(
                800L,
                interpolator = BounceInterpolator()
            )
        }
    }
    // endregion
}
