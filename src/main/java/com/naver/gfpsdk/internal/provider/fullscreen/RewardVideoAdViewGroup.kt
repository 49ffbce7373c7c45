/*
 * Builds the control overlay for a reward video ad. It inflates a layout with mute, close/skip,
 * time bar, call-to-action and privacy controls, wires their clicks in initialize, and reports
 * user actions by passing PlayerEvent values to f_2.a. internalUpdate runs on each progress tick:
 * it refreshes the mute state and passes the position, rewardGrantMillis and isSkipAllowed to the
 * close button. Near the end of playback, or on a skip, startDisappearAnimation fades the controls
 * over 500 ms, and a listener hides them and dispatches any pending event. initialize must run
 * before progress updates, so that rewardGrantMillis, companionAvailable and closeDialog hold the
 * request's values.
 */
package com.naver.gfpsdk.internal.provider.fullscreen

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView

import androidx.annotation.VisibleForTesting

import com.naver.ads.NasLogger
import com.naver.ads.util.ClickHandler
import com.naver.ads.util.DeviceUtils
import com.naver.ads.util.MeasureUtils
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.VideoAdsRenderingOptions
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.VideoProgressUpdate
import com.naver.ads.video.player.PlayerEvent
import com.naver.ads.video.player.ResolvedAdViewGroup
import com.naver.ads.video.player.f_2
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.provider.s1_2

import kotlin.math.ceil

internal class RewardVideoAdViewGroup(context: Context) : ResolvedAdViewGroup(context) {

    companion object {
        /**
         * The flag before the toggle picks the event. If the button was unselected it becomes
         * selected and Mute is sent; if it was selected, Unmute is sent. The description is then
         * rebuilt from the new flag.
         */
        private fun onMuteClicked(adViewGroup: RewardVideoAdViewGroup, v: View) {
            val isMuted = v.isSelected
            v.isSelected = !v.isSelected
            f_2.a(adViewGroup, if (!isMuted) PlayerEvent.Mute else PlayerEvent.Unmute)
            adViewGroup.updateMuteDescription()
        }

        private fun onCloseClicked(adViewGroup: RewardVideoAdViewGroup, v: View) {
            // The elvis branch runs when closeDialog is null, or when its show() yields null. So
            // with no dialog configured, Close is dispatched at once.
            adViewGroup.closeDialog?.show() ?: run {
                f_2.a(adViewGroup, PlayerEvent.Close)
            }
        }

        /**
         * Past the same closeDialog gate, a skip-allowed ad fades out and dispatches Skip only
         * when the fade ends. Any other ad dispatches Close immediately.
         */
        private fun onSkipOrCloseClicked(adViewGroup: RewardVideoAdViewGroup, v: View) {
            adViewGroup.closeDialog?.show() ?: run {
                if (adViewGroup.isSkipAllowed()) {
                    adViewGroup.startDisappearAnimation(PlayerEvent.Skip)
                } else {
                    f_2.a(adViewGroup, PlayerEvent.Close)
                }
            }
        }

        private fun onCtaClicked(adViewGroup: RewardVideoAdViewGroup, view: View) {
            f_2.a(adViewGroup, PlayerEvent.Click)
        }

        /**
         * privacyClickUrl was read once in bindPrivacyIcon and captured by the listener, so this
         * uses the value the extras held at bind time.
         */
        private fun onPrivacyIconClicked(clickHandler: ClickHandler, adViewGroup: RewardVideoAdViewGroup, privacyClickUrl: String, v: View) {
            clickHandler.handleClick(adViewGroup.context, privacyClickUrl)
        }

        /**
         * Registered on closeDialog in initialize. It dismisses that object first, then dispatches
         * Close.
         */
        private fun dismissDialog(closeDialog: s1_2, adViewGroup: RewardVideoAdViewGroup, view: View) {
            closeDialog.dismiss()
            f_2.a(adViewGroup, PlayerEvent.Close)
        }

        /**
         * Receives the dim-in animator, whose value runs from 0 to 1. Halving it moves the dimmed
         * layer from alpha 0 to 0.5; for example, a value of 0.6 gives alpha 0.3.
         */
        private fun updateDimmedAlpha(dimOutAnimator: ValueAnimator, adViewGroup: RewardVideoAdViewGroup, animator: ValueAnimator) {
            val value = dimOutAnimator.animatedValue as Float
            adViewGroup.dimmedLayer.alpha = value / 2
        }

        /**
         * Applies the fading value (1 to 0) to the mute button, time bar and privacy icon. The CTA
         * fades only when skipping is allowed, matching DisappearAnimatorListener, which hides it
         * only in that case.
         */
        private fun updateAlpha(dimOutAnimator: ValueAnimator, adViewGroup: RewardVideoAdViewGroup, v: ValueAnimator) {
            val value = dimOutAnimator.animatedValue as Float
            adViewGroup.muteButton.alpha = value
            adViewGroup.timeBar.alpha = value
            if (adViewGroup.isSkipAllowed()) {
                adViewGroup.ctaButton.alpha = value
            }
            adViewGroup.privacyIcon.alpha = value
        }
    }

    class Factory : ResolvedAdViewGroup.Factory {

        /**
         * Gives a fresh overlay on every call, so no state is shared between ads.
         */
        override fun create(context: Context): ResolvedAdViewGroup {
            return RewardVideoAdViewGroup(context)
        }
    }

    private val muteButton: ImageButton
    private val closeButton: RewardVideoCloseButton
    private val timeBar: RewardVideoTimeBar
    private val ctaButton: FrameLayout
    @VisibleForTesting
    val privacyIcon: GfpAdChoicesView
    private val dimmedLayer: ImageView

    /**
     * Set from the "reward_grant" extra. At 0 the time bar gets no grant time, and the close
     * button's timer starts from the linear duration.
     */
    @VisibleForTesting
    var rewardGrantMillis: Long = 0
    @VisibleForTesting
    var showCloseButton: Boolean = true

    /**
     * Stays null until the first disappear animation. internalUpdate relies on that null to start
     * the fade only once.
     */
    @VisibleForTesting
    var animatorSet: AnimatorSet? = null
    /**
     * A factor of 1.3 makes each fade start slowly and speed up toward its end.
     */
    private val interpolator = AccelerateInterpolator(1.3f)
    @VisibleForTesting
    var companionAvailable = false
    @VisibleForTesting
    var closeDialog: s1_2? = null

    /**
     * Serves both as the fade length and as the lead time before the end at which internalUpdate
     * starts the fade, so the fade finishes about when playback does.
     */
    private val animationDurationMillis = 500L

    /**
     * Both values are read once at construction; onMeasure uses them to widen the CTA on large
     * screens.
     */
    private val ctaMaxWidth = context.resources.getDimensionPixelSize(R.dimen.gfp__ad__reward_video_cta_button_max_width)
    private val ctaSmallestScreenWidth = context.resources.getDimensionPixelSize(R.dimen.gfp__ad__reward_video_cta_button_smallest_screen_width)

    init {
        // The layout is inflated into this view group before the lookups below, so each
        // findViewById searches the inflated children.
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__reward_video_overlay, this)

        muteButton = findViewById(R.id.gfp__ad__reward_video_mute_control_button)
        closeButton = findViewById(R.id.gfp__ad__reward_video_close_button)
        timeBar = findViewById(R.id.gfp__ad__reward_video_time_bar)
        ctaButton = findViewById(R.id.gfp__ad__reward_video_cta_button)
        privacyIcon = findViewById(R.id.gfp__ad__reward_video_privacy_icon)
        dimmedLayer = findViewById(R.id.gfp__ad__reward_video_dimmed_layer)

        isFocusable = true
    }

    override fun internalUpdate(state: VideoAdState, adProgress: VideoProgressUpdate, muted: Boolean) {
        // A zero or negative duration means nothing is known yet. Returning here keeps the mute
        // state unchanged and stops the end check below from firing at time 0.
        if (adProgress.durationTimeMillis <= 0) {
            return
        }

        muteButton.isSelected = muted
        updateMuteDescription()

        // Called on every tick that has a known duration. isSkipAllowed is re-evaluated each time
        // rather than cached.
        closeButton.a(
            adProgress.currentTimeMillis,
            adProgress.durationTimeMillis,
            rewardGrantMillis,
            isSkipAllowed()
        )

        // Example: with a duration of 30000 ms, 29500 + 500 >= 30000 starts the fade, while 29400
        // does not. The null check keeps this to one start, including when a skip click already
        // created the set.
        if (animatorSet == null &&
            adProgress.currentTimeMillis + animationDurationMillis >= adProgress.durationTimeMillis
        ) {
            // Start the disappear animation once playback is within the animation duration of the end
            startDisappearAnimation()
        }
    }

    @VisibleForTesting
    fun isSkipAllowed(): Boolean {
        // True only when the ad has a companion creative and a_2.g.b().get() is false. It is
        // recomputed per call, so the result can differ between a click and the end of the fade.
        return companionAvailable && !a_2.g.b().get()
    }

    private fun updateMuteDescription() {
        // Selected means muted: it is set from the muted argument and from adWillPlayMuted. A
        // muted button therefore gets the unmute description, naming the action a tap performs.
        val text = if (muteButton.isSelected) {
            context.resources.getString(com.naver.ads.video.R.string.naver__ads__player_unmute_description)
        } else {
            context.resources.getString(com.naver.ads.video.R.string.naver__ads__player_mute_description)
        }

        muteButton.contentDescription = text
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        NasLogger.v("View", "onConfigurationChanged $newConfig")

        // Re-reads three margins, since dimension resources can differ per configuration; all
        // other margins are kept. If any layoutParams is not MarginLayoutParams, the cast throws,
        // later steps are skipped, and requestLayout runs only when every step succeeded.
        runCatching {
            var params = ctaButton.layoutParams as MarginLayoutParams
            val leftMargin =
                context.resources.getDimensionPixelSize(R.dimen.gfp__ad__reward_video_cta_button_left_margin)
            params.setMargins(leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)

            params = muteButton.layoutParams as MarginLayoutParams
            params.setMargins(
                context.resources.getDimensionPixelSize(R.dimen.gfp__ad__reward_video_button_common_horizontal_margin),
                params.topMargin, params.rightMargin, params.bottomMargin
            )

            params = closeButton.layoutParams as MarginLayoutParams
            val rightMargin =
                context.resources.getDimensionPixelSize(R.dimen.gfp__ad__reward_video_button_common_horizontal_margin)
            params.setMargins(params.leftMargin, params.topMargin, rightMargin, params.bottomMargin)
        }.onSuccess {
            requestLayout()
        }
    }

    // 접근성 처리
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // A null info returns only after super has run. Otherwise the description becomes the
        // reward ad string, a space, then the result of closeButton.c().
        info ?: return
        val stringBuilder =
            resources.getString(R.string.gfp__ad__reward_video_reward_ad_desc) + " " + closeButton.c()
        info.contentDescription = stringBuilder
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // In any state other than STATE_NONE it returns false, so touches reach the child
        // controls; only STATE_NONE defers to super.
        if (lastState != VideoAdState.STATE_NONE) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // After the normal pass, screens at least ctaSmallestScreenWidth wide get the CTA
        // re-measured to exactly ctaMaxWidth, keeping its measured height. A null screen width
        // changes nothing.
        DeviceUtils.getScreenWidthInPixels(context)?.let { currentWidth ->
            if (currentWidth >= ctaSmallestScreenWidth) {
                MeasureUtils.measureExactly(ctaButton, ctaMaxWidth, ctaButton.measuredHeight)
            }
        }
    }

    override fun initialize(
        trackingProvider: ResolvedAd,
        adsRequest: VideoAdsRequest,
        adsRenderingOptions: VideoAdsRenderingOptions
    ) {
        muteButton.isSelected = adsRequest.adWillPlayMuted
        muteButton.setOnClickListener { view ->
            onMuteClicked(this, view)
        }
        updateMuteDescription()

        // Stored before the click handlers are set; those handlers consult isSkipAllowed only when
        // clicked.
        companionAvailable = hasCompanionCreative(trackingProvider)

        closeButton.a { view ->
            onCloseClicked(this, view)
        }
        closeButton.b { view ->
            onSkipOrCloseClicked(this, view)
        }
        ctaButton.setOnClickListener { view ->
            onCtaClicked(this, view)// CtaButton
        }

        // A missing bundle gives 0 and true. Bundle.getLong also returns 0 for a missing key.
        rewardGrantMillis = adsRequest.extra?.getLong("reward_grant") ?: 0
        showCloseButton = adsRequest.extra?.getBoolean("show_close_button", true) ?: true

        val preventLeave = adsRequest.extra?.getBoolean("prevent_leave") ?: false
        val linearDuration = trackingProvider.getLinearDuration() ?: 0
        // The grant time is used only when it lies in 1 until the linear duration; otherwise the
        // duration is used. It is then rounded up to whole seconds. Examples: grant 12300 with
        // duration 30000 gives 13; grant 0 gives 30; grant 40000 gives 30; no linear creative
        // gives 0.
        val timerStartTime =
            if (rewardGrantMillis in 1..<linearDuration) rewardGrantMillis else linearDuration
        closeButton.a(showCloseButton, ceil(timerStartTime.toDouble() / 1000).toLong())

        // The time bar receives a grant time only when one was supplied.
        if (rewardGrantMillis > 0) {
            timeBar.a(rewardGrantMillis)
        }

        bindPrivacyIcon(adsRequest.extra, adsRenderingOptions.clickHandler)

        // Without an activity, only a warning is logged, and closeDialog stays null, so close
        // clicks dispatch Close directly.
        if (preventLeave) {
            val activity = a_2.g.a()?.get()

            if (activity != null) {
                closeDialog =
                    s1_2(activity).apply {
                        // Inside apply, this is the new s1_2 instance, passed as the object to
                        // dismiss, while this@RewardVideoAdViewGroup is the overlay that
                        // dispatches Close.
                        a { view ->
                            dismissDialog(this, this@RewardVideoAdViewGroup, view)
                        }
                    }
            } else {
                NasLogger.w("RewardVideoAdViewGroup", "Could not create dialog due to empty activity")
            }
        }
    }

    @VisibleForTesting
    fun hasCompanionCreative(resolvedAd: ResolvedAd): Boolean {
        // True when at least one creative is a ResolvedCompanion.
        return resolvedAd.creatives.filterIsInstance<ResolvedCompanion>().isNotEmpty()
    }

    @VisibleForTesting
    fun startDisappearAnimation(
        eventToDispatch: PlayerEvent? = null,
    ) {
        // Returns only while the current set is started. Once it has finished, a later call builds
        // and starts a new set.
        if (animatorSet?.isStarted == true) {
            return
        }

        val dimOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        dimOutAnimator.addUpdateListener { v ->
            updateAlpha(dimOutAnimator, this, v)
        }
        dimOutAnimator.duration = animationDurationMillis
        dimOutAnimator.interpolator = interpolator
        // The listener sits on the fade-out alone, so its end logic runs after the 500 ms fade,
        // whether or not a dim-in runs.
        dimOutAnimator.addListener(DisappearAnimatorListener(eventToDispatch, this))

        val animators = mutableListOf<ValueAnimator>(dimOutAnimator)

        // When skipping is not allowed, the dimmed layer rises over 300 ms beside the fade, and
        // its end pins alpha at exactly 0.5. The close button and CTA stay visible, because the
        // end listener hides them only when skipping is allowed.
        if (!isSkipAllowed()) {
            val dimInAnimator = ValueAnimator.ofFloat(0f, 1.0f)
            dimInAnimator.addUpdateListener { v ->
                updateDimmedAlpha(dimInAnimator, this, v)
            }
            dimInAnimator.duration = 300L
            dimInAnimator.interpolator = interpolator
            dimInAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    dimmedLayer.alpha = 0.5f
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animators += dimInAnimator
        }

        // playTogether starts both animators at once; the set lasts as long as its longest member,
        // 500 ms.
        val set = AnimatorSet().apply {
            playTogether(animators.toList())
        }
        animatorSet = set
        set.start()
    }

    private class DisappearAnimatorListener(
        private val event: PlayerEvent?,
        private val viewGroup: RewardVideoAdViewGroup
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // no-op
        }

        /**
         * Dispatches the pending event first, if any; a null event is the natural end-of-playback
         * path. It then hides the controls and clears closeDialog.
         */
        override fun onAnimationEnd(animator: Animator) {
            if (event != null) {
                f_2.a(viewGroup, event)
            }

            viewGroup.muteButton.visibility = View.GONE
            viewGroup.timeBar.visibility = View.GONE
            viewGroup.privacyIcon.visibility = View.GONE

            // isSkipAllowed is checked again here, at the end of the fade, not when the fade
            // started.
            if (viewGroup.isSkipAllowed()) {
                viewGroup.closeButton.visibility = View.GONE
                viewGroup.ctaButton.visibility = View.GONE
            }

            viewGroup.closeDialog = null
        }

        override fun onAnimationCancel(animator: Animator) {
            // no-op
        }

        override fun onAnimationRepeat(animator: Animator) {
            // no-op
        }
    }

    @VisibleForTesting
    fun bindPrivacyIcon(
        extraParameter: Bundle?,
        clickHandler: ClickHandler
    ) {
        // The icon is shown with a click listener only for a non-blank "privacy_from_wf" value. A
        // null bundle, a missing key or a blank string hides it.
        val privacyClickUrl = extraParameter?.getString("privacy_from_wf")
        if (!privacyClickUrl.isNullOrBlank()) {
            privacyIcon.setOnClickListener { v ->
                onPrivacyIconClicked(clickHandler, this, privacyClickUrl, v)
            }
            privacyIcon.visibility = VISIBLE
        } else {
            privacyIcon.visibility = GONE
        }
    }

    private fun ResolvedAd.getLinearDuration(): Long? {
        // Returns the duration of the first linear creative, or null when there is none;
        // initialize treats null as 0.
        return creatives.filterIsInstance<ResolvedLinear>().map {
            it.duration
        }.firstOrNull()
    }
}
