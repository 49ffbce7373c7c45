/*
 * Plays a full-screen linear video ad from the "main_video" asset, with an optional end-card
 * companion, and reports start, impression, completion, click and close events to the render
 * listener. The constructor pulls the resolved VAST and request from the resolved ad and picks the
 * first linear SelectedAd. render builds the video container, end-card container and loading icon,
 * creates and starts a VideoAdsManager, and wires AdEventListener2 to it. Progress events then
 * update elapsedTime, hide the spinner and decide completion. The started, ended and completed
 * flags are shared by render, pauseRendering, resumeRendering and the listeners, and they change
 * how a later render restarts the ad.
 */
package com.naver.gfpsdk.internal.provider.fullscreen

import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat
import com.naver.ads.NasLogger
import com.naver.ads.util.ClickHandler
import com.naver.ads.util.Validate
import com.naver.ads.video.AudioFocusManager
import com.naver.ads.video.VideoAdError
import com.naver.ads.video.VideoAdErrorListener
import com.naver.ads.video.VideoAdEvent
import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.VideoAdsManager
import com.naver.ads.video.VideoAdsRenderingOptions
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.VideoProgressUpdate
import com.naver.ads.video.player.CompanionAdSlot
import com.naver.ads.video.player.OutStreamVideoAdPlayback
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.ResolvedVast
import com.naver.ads.video.vast.SelectedAd
import com.naver.ads.visibility.ViewObserver
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.provider.AdEvent2
import com.naver.gfpsdk.internal.provider.AdProviderHelper
import com.naver.gfpsdk.internal.provider.AdRenderer.AdRenderListener
import com.naver.gfpsdk.internal.provider.MediaRenderer
import com.naver.gfpsdk.internal.provider.MediaRenderer.ResolvedObservationCondition
import com.naver.gfpsdk.internal.provider.MediaRenderingOptions
import com.naver.gfpsdk.internal.provider.OutStreamVideoView
import com.naver.gfpsdk.internal.provider.ResolvedAd2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Construction fails through the Validate checks unless the ad carries a resolved VAST and a video
 * request under "main_video" and at least one linear SelectedAd.
 */
internal class FullScreenVideoRenderer(resolvedAd: ResolvedAd2) :
    MediaRenderer(resolvedAd, ResolvedObservationCondition.Disabled) {

    /**
     * Set only after a render succeeds; until then updateLoadingIcon ignores every call.
     */
    @VisibleForTesting
    internal var started = false
    /**
     * Set by every pauseRendering call, even after completion. A later render then resumes from
     * elapsedTime and duration and sends no second START event.
     */
    @VisibleForTesting
    internal var ended = false
    /**
     * Once true, pauseRendering and resumeRendering no longer touch the ads manager or the view
     * observer.
     */
    @VisibleForTesting
    internal var completed = false

    @VisibleForTesting
    internal val resolvedVast: ResolvedVast
    @VisibleForTesting
    internal val adsRequest: VideoAdsRequest
    /**
     * Lets FULL_SCREEN_AD_COMPLETE go out at most once for this renderer, however often
     * checkCompletion runs.
     */
    @VisibleForTesting
    internal val completeEventSent = AtomicBoolean(false)
    @VisibleForTesting
    internal var hasCompanion = false
    /**
     * Last positive playback position from AD_PROGRESS, in milliseconds. It is used for the reward
     * check, the close event and restoring playback.
     */
    @VisibleForTesting
    internal var elapsedTime = 0L
    @VisibleForTesting
    internal var duration = 0L

    private val selectedAd: SelectedAd?

    @VisibleForTesting
    internal var adsManager: VideoAdsManager? = null
    @VisibleForTesting
    internal var playback: OutStreamVideoAdPlayback? = null
    @VisibleForTesting
    internal var container: OutStreamVideoView? = null
    @VisibleForTesting
    internal var companionSlot: CompanionAdSlot? = null
    @VisibleForTesting
    internal var companionContainer: RelativeLayout? = null
    @VisibleForTesting
    internal var loadingIcon: ImageView? = null
    @VisibleForTesting
    internal var loadingAnimation: Animation? = null

    /**
     * Created only on a render where ended is false, so a render after a pause keeps the earlier
     * observer.
     */
    @VisibleForTesting
    internal var viewObserver2: ViewObserver? = null

    init {
        resolvedVast = Validate.checkNotNull(
            resolvedAd.getExtraAsset("main_video")?.resolvedVastCopy,
            "resolved vast is null",
        )
        adsRequest = Validate.checkNotNull(resolvedAd.getVideoRequest("main_video"), "video ads request is null")

        val resolvedAds = resolvedVast.resolvedAds
        Validate.checkCollectionNotEmpty(resolvedAds, "resolvedAds")
        selectedAd = Validate.checkNotNull(
            resolvedAds
                .filterIsInstance<SelectedAd>()
                .firstOrNull { it.isLinear },
            "selectedAd was null",
        )
        // True when the selected ad has at least one ResolvedCompanion creative;
        // onPlaybackCompleted uses it to decide whether to hide the video for the end card.
        hasCompanion = selectedAd?.creatives?.filterIsInstance<ResolvedCompanion>()?.isNotEmpty() == true
    }

    /**
     * Reports 0 when there is no playback or it is muted, otherwise 1.
     */
    override fun getVolume(): Float = playback?.let { if (it.isMuted) 0f else 1f } ?: 0f

    override fun getAudioFocusManager(): AudioFocusManager? = playback?.audioFocusManager

    @VisibleForTesting
    internal fun createLoadingAnimation(): Animation {
        // The spin angle grows with the duration at 360 degrees per 1000 ms. A 3000 ms timeout
        // gives 5000 ms and 1800 degrees, which is five turns, so the speed stays one turn per
        // second whatever the timeout.
        val duration = adsRequest.vastLoadTimeout + 2000
        return RotateAnimation(
            0f,
            duration * 360f / 1000,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        ).apply {
            setDuration(duration)
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
        }
    }

    @VisibleForTesting
    internal fun onPlaybackCompleted(isOnComplete: Boolean) {
        // A COMPLETED event passes true, so the complete event is sent even if the reward time was
        // never reached.
        checkCompletion(isOnComplete)
        completed = true
        playback?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        companionContainer?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Only with a companion and a false loader renderer flag is the ads manager suspended onto
        // the playback and the video hidden, so the end card is left showing.
        if (hasCompanion && !FullScreenAdManager.loader.renderer.get()) {
            adsManager?.let { playback?.suspend(it) }
            playback?.visibility = View.GONE
        }
    }

    /**
     * After completion, only the ended flag changes; the finished ad is not paused.
     */
    fun pauseRendering() {
        if (!completed) {
            viewObserver2?.unobserve()
            adsManager?.pause()
        }
        ended = true
    }

    fun resumeRendering() {
        if (!completed) {
            adsManager?.resume()
            viewObserver2?.observe()
        }
    }

    @VisibleForTesting
    internal fun checkCompletion(isForceToComplete: Boolean = false) {
        if (!completeEventSent.get()) {
            if (!isForceToComplete) {
                val userRewardedTime = adsRequest.extra?.getLong("reward_grant")
                if (!isRewardReached(userRewardedTime)) {
                    val totalDurationPlayed = adsManager?.adProgress?.durationTimeMillis
                    if (!isRewardReached(totalDurationPlayed)) return
                }
            }
            completeEventSent.set(true)
            listener?.onAdEvent(createEvent(AdEvent2.Type2.FULL_SCREEN_AD_COMPLETE))
        }
    }

    @VisibleForTesting
    internal fun onCloseRequested() {
        // The close event carries the last played position in milliseconds as a string.
        listener?.onAdEvent(
            createEvent(
                type = AdEvent2.Type2.FULL_SCREEN_AD_CLOSED,
                serializedAdEvent = mapOf(
                    "elapsed_time" to elapsedTime.toString(),
                ),
            )
        )
    }

    /**
     * Views are detached and fields cleared before the playback and manager are destroyed, and
     * audio focus is given up last.
     */
    fun release() {
        loadingIcon = null
        companionContainer?.removeAllViews()
        companionContainer = null
        container?.removeAllViews()
        container = null
        viewObserver2?.disconnect()
        loadingAnimation?.cancel()
        playback?.destroy()
        adsManager?.destroy()
        adsManager = null
        companionSlot = null
        playback = null
        disableAudioFocus()
    }

    @VisibleForTesting
    internal fun isRewardReached(rewardedTimeMills: Long?): Boolean {
        // The threshold must be positive and not past the played time. With elapsedTime 10000,
        // 5000 gives true, while 0, null or 12000 give false.
        return rewardedTimeMills != null && rewardedTimeMills in 1L..elapsedTime
    }

    @VisibleForTesting
    internal fun updateLoadingIcon(isLoading: Boolean) {
        if (!started) return
        if (isLoading) {
            loadingIcon?.visibility = View.VISIBLE
            // The animation is built on first use and reused on later calls.
            loadingIcon?.startAnimation(loadingAnimation ?: createLoadingAnimation().also { loadingAnimation = it })
        } else {
            loadingIcon?.clearAnimation()
            loadingIcon?.visibility = View.GONE
            // Cancelled and reset, so the next start begins again from zero degrees.
            loadingAnimation?.cancel()
            loadingAnimation?.reset()
        }
    }

    @VisibleForTesting
    internal fun createCompanionSlot(endCardContainer: ViewGroup): CompanionAdSlot {
        // Only an end card may render in this slot, and clicks on it are forwarded to onAdClicked
        // like video clicks.
        return CompanionAdSlot.create(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            endCardContainer,
            CompanionAdSlot.RenderingType.ALLOW_ONLY_END_CARD,
        ).apply { addClickListener { this@FullScreenVideoRenderer.onAdClicked() } }
    }

    /**
     * Create and initialize video ads manager
     */
    @VisibleForTesting
    internal fun createAdsManager(clickHandler: ClickHandler): VideoAdsManager {
        // The slot must exist before getAdDisplayContainer below, which receives it.
        companionContainer?.let { companionSlot = createCompanionSlot(it) }
        // The context comes from the loader's activity; if that activity is gone, the Validate
        // check fails.
        val context = Validate.checkNotNull(
            FullScreenAdManager.loader.activityReference?.get()?.baseContext,
            "activity was null",
        )

        val renderingOptionBuilder = VideoAdsRenderingOptions.Builder()
            .companionAdViewFactory(CompanionViewFactory())
            .adOverlayViewFactory(RewardVideoAdViewGroupFactory())
            .clickHandler(clickHandler)

        // An optional "video_load_timeout" in the request extras overrides the load timeout of the
        // rendering options.
        adsRequest.extra?.getLong("video_load_timeout")?.let {
            renderingOptionBuilder.loadVideoTimeout(it)
        }
        val adsManager = VideoAdsManager.create(
            context,
            adsRequest,
            resolvedVast,
            Validate.checkNotNull(playback?.getAdDisplayContainer(companionSlot), "video playback is null"),
        ).apply {
            // Listeners are attached before initialize, so events raised during setup are not
            // missed.
            addAdErrorListener(AdErrorListener())
            addAdEventListener(AdEventListener2())
            initialize(renderingOptionBuilder.build())
        }
        return adsManager
    }

    override fun render(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: AdRenderListener,
    ) {
        super.render(context, renderingOptions, callback)
        // Failures while clearing earlier views are ignored so a fresh render can still go ahead.
        runCatching {
            // clear the previous ads
            (container?.parent as? ViewGroup)?.removeAllViews()
            (companionContainer?.parent as? ViewGroup)?.removeAllViews()
            (loadingIcon?.parent as? ViewGroup)?.removeAllViews()
            // The previous manager is destroyed before a new one replaces the field below.
            adsManager?.destroy()
        }

        // Any exception in this block ends in a LOAD_NO_FILL_ERROR through onAdError; success
        // marks the renderer started.
        runCatching {
            container = OutStreamVideoView(context)
            container?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            playback = container?.videoPlayback

            companionContainer = RelativeLayout(context)
            loadingIcon = ImageView(context).apply {
                val size = context.resources.getDimensionPixelSize(R.dimen.gfp__ad__reward_video_loading_icon_size)
                layoutParams = FrameLayout.LayoutParams(size, size).apply {
                    gravity = Gravity.CENTER
                }
                setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.gfp__ad__reward_video_icon_loading,
                        null,
                    )
                )
            }

            // Only a positive value is applied. With no selected ad there is none, and the playback
            // keeps its own ratio.
            selectedAd?.let { SelectedAd.getLinearAspectRatio(it) }?.takeIf { it > 0 }
                ?.let { aspectRatio -> playback?.setAspectRatio(aspectRatio) }

            AdProviderHelper.applyVideoCacheSize()

            // After a pause, playback is primed with the saved position and duration (the -1 is
            // passed as given) instead of starting fresh, and no new impression observer is made.
            if (ended) {
                playback?.initialize(adsRequest, VideoProgressUpdate(elapsedTime, -1, duration))
            } else {
                playback?.initialize(adsRequest)
                viewObserver2 = playback?.let {
                    // The impression event fires once the observer's thresholds of 50 and 1000L
                    // are met on the playback view.
                    ViewObserver.addImpressionObserver(it, 50, 1000L) { _, _ ->
                        NasLogger.i("FullScreenVideoRenderer", "viewable impression")
                        callback.onAdEvent(createEvent(AdEvent2.Type2.FULL_SCREEN_AD_IMPRESSION))
                    }
                }
            }

            playback?.isSaveLastFrame = true
            // Must run after playback and companionContainer are set above, since createAdsManager
            // reads both.
            adsManager = createAdsManager(renderingOptions.clickHandler)

            // Children draw in the order they are added, so the loading icon sits above the video
            // and end card.
            renderingOptions.mediaView.run {
                removeAllViews()
                addView(container)
                addView(companionContainer)
                addView(loadingIcon)
            }
            viewObserver2?.observe()
            adsManager?.start()
        }.onFailure {
            onAdError(
                GfpError(
                    errorType = GfpErrorType.LOAD_NO_FILL_ERROR,
                    errorCode = "GFP_INTERNAL_ERROR",
                    message = "Fail to render. (${it.message})}",
                )
            )
        }.onSuccess {
            // The spinner shows from here until the first progress past elapsedTime hides it.
            started = true
            updateLoadingIcon(true)
            // START goes out only on the first render, not when resuming after a pause.
            if (!ended) callback.onAdEvent(createEvent(AdEvent2.Type2.FULL_SCREEN_AD_START))
        }
        // Audio focus is requested whether rendering failed or succeeded.
        enableAudioFocus()
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        playback?.dispatchConfigurationChanged(newConfig)
        companionContainer?.dispatchConfigurationChanged(newConfig)
    }

    @VisibleForTesting
    internal inner class AdErrorListener : VideoAdErrorListener {
        /**
         * Every video error is reported as a REWARDED_RENDERING_ERROR carrying the player's
         * message.
         */
        override fun onAdError(error: VideoAdError) {
            this@FullScreenVideoRenderer.onAdError(
                GfpError(
                    errorType = GfpErrorType.REWARDED_RENDERING_ERROR,
                    errorCode = "GFP_INTERNAL_ERROR",
                    message = error.message,
                )
            )
        }
    }

    @VisibleForTesting
    internal inner class AdEventListener2 : VideoAdEvent.VideoAdEventListener {
        override fun onVideoAdEvent(event: VideoAdEvent) {
            when (event.type) {
                VideoAdEventType.COMPLETED -> this@FullScreenVideoRenderer.onPlaybackCompleted(isOnComplete = true)

                VideoAdEventType.AD_PROGRESS -> {
                    val adProgress = adsManager?.adProgress ?: return
                    // Zero or negative positions are ignored, so elapsedTime never moves back to
                    // zero.
                    if (0 >= adProgress.currentTimeMillis) return

                    // The spinner is hidden on the first position beyond the saved one. After a
                    // pause at 8000 ms, a progress of 8200 hides it.
                    if (elapsedTime < adProgress.currentTimeMillis &&
                        loadingIcon?.visibility == View.VISIBLE
                    ) {
                        updateLoadingIcon(false)
                        // When resumed after both a pause and completion, the ad is skipped at
                        // once instead of replaying.
                        if (ended && completed) adsManager?.skip()
                    }

                    elapsedTime = adProgress.currentTimeMillis
                    duration = adProgress.durationTimeMillis
                    // A filled companion slot before completion ends playback without force, which
                    // shows the end card; otherwise only the reward check runs.
                    if (!completed && companionSlot?.isFilled == true) {
                        onPlaybackCompleted(isOnComplete = false)
                    } else {
                        checkCompletion()
                    }
                }

                VideoAdEventType.AD_CLICKED -> this@FullScreenVideoRenderer.onAdClicked()
                VideoAdEventType.AD_CLOSE_REQUESTED -> this@FullScreenVideoRenderer.onCloseRequested()
                else -> { /* noop */ }
            }
        }
    }
}
