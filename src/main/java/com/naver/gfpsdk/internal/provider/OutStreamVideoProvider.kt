/*
 * Plays an out-stream video ad inside a native media view and lets app code control it. renderAd
 * builds the view, a playback and a VideoAdsManager. Ad events then flow back through
 * handleAdEvent into listener callbacks, QoE tracking and a few snapshot fields (playWhenReady,
 * progressUpdate, muteAudio, startMuted). Those snapshots are read again when the ad is rendered a
 * second time or restored after a suspend. Nearly every player action goes through
 * withAdsManagerAndPlayback, so these actions do nothing before renderAd or after release.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.VisibleForTesting
import com.naver.ads.NasLogger
import com.naver.ads.inspector.deviceevent.NetworkType
import com.naver.ads.network.NetworkTypeChangeDetector
import com.naver.ads.util.CollectionUtils
import com.naver.ads.util.Validate
import com.naver.ads.video.AudioFocusManager
import com.naver.ads.video.VideoAdError
import com.naver.ads.video.VideoAdEvent
import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.VideoAdsManager
import com.naver.ads.video.VideoAdsRenderingOptions
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.VideoProgressUpdate
import com.naver.ads.video.player.CompanionEventDispatcher
import com.naver.ads.video.player.OutStreamVideoAdPlayback
import com.naver.ads.video.player.PlayerEvent
import com.naver.ads.video.player.ResolvedAdViewGroup
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.SelectedAd
import com.naver.gfpsdk.EventTrackingStatType
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.GfpSdk
import com.naver.gfpsdk.internal.AdVideoPlayer2
import com.naver.gfpsdk.internal.AdVideoPlayer2.AdVideoPlayerCallbacks
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.EventTrackerSender
import com.naver.gfpsdk.internal.NativeVideoOptions
import com.naver.gfpsdk.internal.NativeVideoOptions.ApplicationLeftBehavior
import com.naver.gfpsdk.internal.NativeVideoOptions.ResolvedAutoPlayBehavior
import com.naver.gfpsdk.internal.ResponseParser.MediaType
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Renders an out-stream video ad into the native media view and exposes it as a video controller.
 */
internal class OutStreamVideoProvider(
    resolvedAd: ResolvedAd,
    private val videoOptions: NativeVideoOptions,
    private val autoPlayConfig: AutoPlayConfig,
) : MediaRenderer(resolvedAd, videoOptions.autoPlayBehaviorProvider, autoPlayConfig) {

    companion object {
        /**
         * Tag used for this class's own log lines, such as ad errors.
         */
        const val LOG_TAG = "p1"
    }

    /**
     * Whether playback should begin once the player is ready. It is set from the auto-play rules
     * at construction, set by resume and rewind clicks, and cleared on completion or pause clicks.
     */
    private var playWhenReady: Boolean = false
    /**
     * Last known position, passed to playback.initialize so a re-render resumes there. It is reset
     * to NOT_READY on COMPLETED, so a completed ad starts again from the beginning.
     */
    private var progressUpdate: VideoProgressUpdate = VideoProgressUpdate.NOT_READY
    /**
     * Starts from the SDK-wide mute setting and is later overwritten with the player's own mute
     * state each time a snapshot is taken.
     */
    private var muteAudio: Boolean = GfpSdk.getSdkProperties().muteAudio
    /**
     * Holds playback.isEnded at the last snapshot and is handed to playback.initialize on the next
     * render.
     */
    private var startMuted: Boolean = false
    /**
     * checkNotNull fails construction if the resolved ad has no "main_video" request or extra
     * asset.
     */
    private val adRequest: VideoAdsRequest = Validate.checkNotNull(resolvedAd.getVideoRequest("main_video"))
    private val adsResponse: VideoResource = Validate.checkNotNull(resolvedAd.getExtraAsset("main_video"))
    private val thumbnailImage: ImageAsset? = resolvedAd.getImageAsset("main_video_thumbnail_image")
    private val blurThumbnailImage: ImageAsset? = resolvedAd.getImageAsset("main_blur_video_thumbnail_image")
    /**
     * Copied once at construction and passed unchanged to every playback.initialize call.
     */
    private val backBufferDurationMillis: Int = videoOptions.backBufferDurationMillis
    /**
     * A caller-supplied overlay factory wins; otherwise the built-in control view factory is used.
     */
    private val viewGroupFactory: ResolvedAdViewGroup.Factory =
        videoOptions.adOverlayViewFactory ?: OutStreamControlView.ControlViewFactory()
    /**
     * Exact class comparison: a subclass of ClickableVideoControlView.ControlViewFactory gives
     * false.
     */
    private val usesDefaultFactory: Boolean =
        viewGroupFactory.javaClass == ClickableVideoControlView.ControlViewFactory::class.java
    /**
     * Position in milliseconds at which playback pauses once. Int.MAX_VALUE means no pause at all.
     */
    private var pauseThresholdMillis = Int.MAX_VALUE

    private var adView: OutStreamVideoView? = null
    private var playback: OutStreamVideoAdPlayback? = null
    private var adsManager: VideoAdsManager? = null

    @VisibleForTesting
    var qoeTracker: QoeTracker? = null

    /**
     * Controller handed to app code through getRenderingOptionsOrNull. Every action except
     * addCallback is ignored unless auto play resolves to Never.
     */
    private val playerControls: AdVideoPlayer2 = object : AdVideoPlayer2 {
        override fun isPlaying(): Boolean {
            return playback?.isPlaying ?: false
        }

        override fun getProgressUpdate(): VideoProgressUpdate = playback?.adProgress ?: VideoProgressUpdate.NOT_READY
        // play() picks one of three cases. After a stop it restores the player. After the ad has
        // ended it seeks to 0 and resumes, which replays the ad. Otherwise it resumes only when
        // the renderer is not active.
        override fun play() = runWhenNeverAutoPlay("play") {
            withAdsManagerAndPlayback { adsManager, playback ->
                when {
                    // compareAndSet clears the flag, so each stop() is paired with at most one
                    // restore.
                    stopRequested.compareAndSet(true, false) -> {
                        playback.restore(adsManager, isActive().not())
                    }

                    playback.isEnded -> {
                        playback.seekTo(0)
                        adsManager.resume()
                    }

                    isActive().not() -> adsManager.resume()
                }
            }
        }

        // A pause() that follows stop() restores the player without starting it instead of
        // pausing. Otherwise it records whether the ad had ended and then pauses.
        override fun pause() = runWhenNeverAutoPlay("pause") {
            withAdsManagerAndPlayback { adsManager, playback ->
                if (stopRequested.compareAndSet(true, false)) {
                    // stop() -> pause()
                    // Don't pause because Ad is already pause
                    playback.restore(adsManager, false)
                } else {
                    startMuted = playback.isEnded
                    adsManager.pause()
                }
            }
        }

        // Logged as "stop". It sets stopRequested so the next play() or pause() restores the
        // player instead of resuming or pausing it.
        override fun release() = runWhenNeverAutoPlay("stop") {
            withAdsManagerAndPlayback { adsManager, playback ->
                stopRequested.set(true)
                startMuted = playback.isEnded
                playback.stop(adsManager)
            }
        }

        // Before any playback exists, this falls back to the stored mute state.
        override fun isMuted(): Boolean = playback?.isMuted ?: muteAudio

        override fun setMuted(muted: Boolean) = runWhenNeverAutoPlay("mute") { playback?.mute(muted) }

        override fun seekTo(positionMs: Long) = runWhenNeverAutoPlay("seekTo") { playback?.seekTo(positionMs) }

        // There is a single callback slot, so a second registration replaces the first one.
        override fun addCallback(callbacks: AdVideoPlayerCallbacks) {
            playerCallbacks = callbacks
        }

        // The event is forwarded only when the manager currently has an ad controller view;
        // otherwise it is dropped.
        override fun dispatchPlayerEvent(event: PlayerEvent) = runWhenNeverAutoPlay("dispatchUserActivationPlayerEvent") {
            withAdsManagerAndPlayback { adsManager, _ ->
                val adControllerView = adsManager.currentAdControllerView
                @Suppress("UnsafeOptInUsageError")
                if (adControllerView != null) {
                    CompanionEventDispatcher.dispatchEvent(adControllerView, event)
                }
            }
        }

        // When auto play resolves to anything other than Never, the block is skipped and only a
        // warning is logged.
        private fun runWhenNeverAutoPlay(functionName: String, block: () -> Unit) {
            // Allow while AutoPlayBehavior.None is set
            if (autoPlayBehavior == ResolvedAutoPlayBehavior.Never) {
                block()
            } else {
                NasLogger.w(
                    "GfpNativeVideoController",
                    "GfpNativeVideoController.$functionName() can only be muted when GfpNativeVideoOptions.autoPlayBehavior is set to AutoPlayBehavior.None"
                )
            }
        }
    }

    private var playerCallbacks: AdVideoPlayerCallbacks? = null

    // Set when the video controller's stop() is requested
    private val stopRequested = AtomicBoolean().apply { set(false) }

    // Set once the user resumes or playback is paused at the non-Wi-Fi threshold
    private var resumeRequested = AtomicBoolean().apply { set(false) }

    private var selectedAd: SelectedAd

    /**
     * Construction throws if the media type is not VIDEO, if the resolved VAST has no ads, or if
     * none of them is a linear SelectedAd.
     */
    init {
        val mediaType = resolvedAd.getMediaType()
        Validate.checkState(mediaType == MediaType.VIDEO, "Invalid media type. $mediaType")
        updatePauseThreshold()
        // Always gives true, Never gives false, and OnlyWifi gives true only when the current
        // network is Wi-Fi.
        playWhenReady = isAutoPlayAllowed(autoPlayBehavior)

        val resolvedAds = adsResponse.resolvedVastCopy.resolvedAds
        Validate.checkCollectionNotEmpty(resolvedAds, "resolvedAds")

        // Keeps the first resolved ad that is both a SelectedAd and linear. It may be replaced
        // later by the ad reported in a LOADED event.
        selectedAd = Validate.checkNotNull(resolvedAds.firstNotNullOfOrNull { resolvedAd ->
            if (resolvedAd is SelectedAd && resolvedAd.isLinear) {
                resolvedAd
            } else {
                null
            }
        })
    }

    override fun getPlaceholderDrawable(): Drawable? = blurThumbnailImage?.resolvedImage?.drawable

    override fun getMediaType(): GfpMediaType = GfpMediaType.VIDEO

    override fun getRenderingOptionsOrNull(): AdVideoPlayer2 = playerControls

    /**
     * Resumes only when playWhenReady is set and both the manager and the playback exist.
     */
    override fun onPlaybackStarted() {
        withAdsManagerAndPlayback { adsManager, _ ->
            if (playWhenReady) {
                adsManager.resume()
            }
        }
    }

    /**
     * Runs only when the resolved behavior also provides a leftApplicationBehavior. With
     * pause/resume it marks a pending play and pauses. With suspend/restore it snapshots position,
     * mute and ended state before suspending.
     */
    override fun onPlaybackStopped() = withAutoPlayBySdk { setting ->
        when (setting.leftApplicationBehavior) {
            ApplicationLeftBehavior.USE_PAUSE_RESUME -> {
                playPending.set(true)
                updatePlayWhenReady(true)
            }

            ApplicationLeftBehavior.USE_SUSPEND_RESTORE -> {
                withAdsManagerAndPlayback { adsManager, playback ->
                    progressUpdate = playback.adProgress
                    muteAudio = playback.isMuted
                    startMuted = playback.isEnded
                    playback.suspend(adsManager)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Resolved again on every read, so the result can follow network or provider changes.
     */
    private val autoPlayBehavior: ResolvedAutoPlayBehavior
        get() = videoOptions.autoPlayBehaviorProvider.resolveAutoPlayBehavior()

    // Limits playback on non-Wi-Fi networks while auto play is always on and the user has not resumed
    private fun updatePauseThreshold() {
        // Example: with Always on a cellular network and no resume yet, the threshold comes from
        // autoPlayConfig. Once resumeRequested is set, it becomes Int.MAX_VALUE.
        pauseThresholdMillis = when {
            autoPlayBehavior is ResolvedAutoPlayBehavior.Always &&
                !resumeRequested.get() &&
                NetworkTypeChangeDetector.getNetworkType() != NetworkType.NETWORK_TYPE_WIFI -> {
                autoPlayConfig.getNonWifiPauseThresholdMillis()
            }

            else -> {
                Int.MAX_VALUE
            }
        }
    }

    /**
     * Clears the callbacks, view and QoE tracker, then destroys the manager through releasePlayer.
     */
    override fun release() {
        super.release()
        playerCallbacks = null

        adView = null
        playback?.destroy()
        playback = null

        qoeTracker?.release()
        qoeTracker = null

        releasePlayer()
    }

    /**
     * Used on its own by handleAdError, so a failed ad frees its player but keeps the callbacks
     * and tracker.
     */
    private fun releasePlayer() {
        playback?.destroy()
        playback = null
        adsManager?.destroy()
        adsManager = null
    }

    /**
     * The volume is binary: 1 when a playback exists and is not muted, and 0 otherwise.
     */
    override fun getVolume(): Float = playback?.let { if (it.isMuted) 0f else 1f } ?: 0f

    override fun getAudioFocusManager(): AudioFocusManager? = playback?.audioFocusManager

    /**
     * If auto play is now allowed, the ad is flagged to play and marked pending. Otherwise the
     * pending play is cleared and the ad is paused. In that case the argument is !playWhenReady,
     * so the flag is re-read from the player only when it was already false.
     */
    override fun onAutoPlayBehaviorChanged2(old: ResolvedAutoPlayBehavior, new: ResolvedAutoPlayBehavior) {
        updatePauseThreshold()

        if (isAutoPlayAllowed(autoPlayBehavior)) {
            playWhenReady = true
            playPending.compareAndSet(false, true)
        } else {
            playPending.set(false)
            updatePlayWhenReady(!playWhenReady)
        }
    }

    override fun renderAd(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: AdRenderer.AdRenderListener
    ) {
        // The superclass renderAd runs first, before any view is attached.
        super.renderAd(context, renderingOptions, callback)

        val mediaView = renderingOptions.mediaView
        val view = OutStreamVideoView(context, usesDefaultFactory)

        val playback = view.videoPlayback
        playback.setBackgroundColor(Color.TRANSPARENT)

        // Any earlier content in the media view is removed so only this ad's view remains.
        mediaView.removeAllViews()
        mediaView.addView(view)

        AdProviderHelper.applyVideoCacheSize()

        // While a play is pending, the request is built without auto play; the pending play is
        // started later through forcePlayWhenReady or onPlaybackStarted.
        val adWillAutoPlay = if (playPending.get()) false else playWhenReady

        val request = adRequest.copy(adWillAutoPlay = adWillAutoPlay, adWillMuted = muteAudio)

        // Starts the view with the current threshold and the restored position, so a re-render
        // shows the saved progress.
        view.updateProgress(pauseThresholdMillis, progressUpdate.currentTimeMillis, request.adWillAutoPlay)
        playback.initialize(
            request,
            progressUpdate,
            backBufferDurationMillis,
            OutStreamVideoAdPlayback.BufferingOrThumbnailVisibleOption.Visible(thumbnailImage?.resolvedImage?.drawable),
            startMuted
        )

        adView = view
        this.playback = playback

        // Sets the aspect ratio from the constructor's selected ad first. A LOADED event may reset
        // it.
        playback.setAspectRatio(SelectedAd.getLinearAspectRatio(selectedAd))

        videoOptions.qoeTrackingInfo?.let {
            // If there is no ResolvedLinear creative, first() throws and runCatching turns that
            // into a duration of 0.
            val duration = runCatching { selectedAd.creatives.filterIsInstance<ResolvedLinear>().first().duration }
                .getOrDefault(0L)
            qoeTracker = QoeTracker(it, duration.toLong())
        }

        // The manager is created after playback.initialize because it renders into that playback's
        // ad display container.
        val adsManager = VideoAdsManager.create(context, request, adsResponse.resolvedVastCopy, playback.getAdDisplayContainer())
        this.adsManager = adsManager

        // Listeners are attached before initialize, so the LOADED event, which calls start(), is
        // handled.
        adsManager.addAdErrorListener(::handleAdError)
        adsManager.addAdEventListener { adEvent ->
            handleAdEvent(adsManager, context, adEvent)
        }
        adsManager.initialize(
            VideoAdsRenderingOptions(
                adViewGroupFactory = viewGroupFactory,
                clickHandler = getClickHandler()
            )
        )

        enableAudioFocus()
    }

    /**
     * Snapshots position, mute and ended state, then pauses. playWhenReady is copied from the
     * player only when the argument is true.
     */
    override fun updatePlayWhenReady(updatePlayWhenReady: Boolean) = withAdsManagerAndPlayback { adsManager, playback ->
        if (updatePlayWhenReady) {
            playWhenReady = playback.playWhenReady
        }

        progressUpdate = playback.adProgress
        muteAudio = playback.isMuted
        startMuted = playback.isEnded

        adsManager.pause()
    }

    /**
     * A null argument means the stored playWhenReady is used. With suspend/restore, a restore that
     * does not play while playWhenReady is set is marked pending.
     */
    override fun forcePlayWhenReady(forcePlayWhenReady: Boolean?) = withAutoPlayBySdk { setting ->
        val force = forcePlayWhenReady ?: playWhenReady
        when (setting.leftApplicationBehavior) {
            ApplicationLeftBehavior.USE_PAUSE_RESUME -> if (force) {
                playPending.set(false)
                onPlaybackStarted()
            }

            ApplicationLeftBehavior.USE_SUSPEND_RESTORE -> withAdsManagerAndPlayback { adsManager, playback ->
                if (force.not() && playWhenReady) {
                    playPending.set(true)
                }
                playback.restore(adsManager, force)
            }

            else -> {
            }
        }
    }

    private fun isAutoPlayAllowed(autoPlayBehavior: ResolvedAutoPlayBehavior): Boolean {
        return when (autoPlayBehavior) {
            is ResolvedAutoPlayBehavior.OnlyWifi -> NetworkTypeChangeDetector.getNetworkType() == NetworkType.NETWORK_TYPE_WIFI
            is ResolvedAutoPlayBehavior.Always -> true
            is ResolvedAutoPlayBehavior.Never -> false
        }
    }

    /**
     * Frees the player before the error is reported, then maps it to a NATIVE_RENDERING_ERROR. The
     * manager's error code name is used as the error code.
     */
    private fun handleAdError(adError: VideoAdError) {
        NasLogger.w(LOG_TAG, "adError. $adError")
        releasePlayer()

        onAdError(
            GfpError(
                GfpErrorType.NATIVE_RENDERING_ERROR,
                adError.errorCode.name,
                adError.message ?: "Failed to render Out stream video ad.",
                EventTrackingStatType.ERROR
            )
        )
    }

    private fun handleAdEvent(
        adsManager: VideoAdsManager,
        context: Context,
        adEvent: VideoAdEvent,
    ) {
        val selectedAd = adEvent.ad as? SelectedAd
        val adEventType: VideoAdEventType = adEvent.type

        // Every event type is forwarded to the callbacks before it is handled here.
        playerCallbacks?.onAdEvent(adEventType)

        when (adEventType) {
            VideoAdEventType.LOADED -> {
                selectedAd?.let {
                    // Adopts the ad the manager actually loaded and resizes the view to its linear
                    // aspect ratio before starting.
                    this@OutStreamVideoProvider.selectedAd = it
                    playback?.setAspectRatio(SelectedAd.getLinearAspectRatio(it))
                }
                this@OutStreamVideoProvider.adsManager?.start()
            }

            VideoAdEventType.COMPLETED -> {
                // Reset playWhenReady.
                playWhenReady = false
                progressUpdate = VideoProgressUpdate.NOT_READY
                playerCallbacks?.onAdCompleted()
                qoeTracker?.onComplete()
            }

            VideoAdEventType.STARTED,
            VideoAdEventType.RESUMED -> {
                playerCallbacks?.onPlay()
                qoeTracker?.onPlay()
            }

            VideoAdEventType.PAUSED -> {
                playerCallbacks?.onPause()
                qoeTracker?.onPause()
            }

            // A user pause is snapshotted, and playWhenReady is cleared so a re-render does not
            // auto play.
            VideoAdEventType.PAUSE_CLICKED -> withAdsManagerAndPlayback { _, playback ->
                progressUpdate = playback.adProgress
                muteAudio = playback.isMuted
                playWhenReady = false
                startMuted = playback.isEnded
            }

            VideoAdEventType.RESUME_CLICKED -> {
                playWhenReady = true
                // Setting resumeRequested makes updatePauseThreshold return Int.MAX_VALUE, so the
                // non-Wi-Fi limit no longer applies.
                resumeRequested.set(true)
                updatePauseThreshold()
            }

            VideoAdEventType.REWIND_CLICKED -> {
                playWhenReady = true
            }

            VideoAdEventType.MUTED -> {
                playerCallbacks?.onMutedChanged(true)
            }

            VideoAdEventType.UNMUTED -> {
                playerCallbacks?.onMutedChanged(false)
            }

            VideoAdEventType.AD_PROGRESS -> {
                // The threshold is recomputed before the comparison. Example: threshold 5000 and
                // progress 5200 pause playback once and set resumeRequested. On the next event the
                // threshold becomes Int.MAX_VALUE, so playback does not pause again.
                updatePauseThreshold()

                val progress = adsManager.adProgress
                withAdsManagerAndPlayback { adsManager, playback ->
                    adView!!.updateProgress(
                        pauseThresholdMillis,
                        progress.currentTimeMillis,
                        playback.playWhenReady
                    )

                    if (progress.currentTimeMillis > pauseThresholdMillis && resumeRequested.compareAndSet(false, true)) {
                        adsManager.pause()
                    }
                }

                playerCallbacks?.onProgressUpdate(progress)
                qoeTracker?.updateProgress(progress)
            }

            VideoAdEventType.AD_CLICKED -> {
                onAdClicked()
            }

            // Fallback click: opens the "main_video" link's curl or furl with blank entries
            // dropped. Trackers are sent and onAdClicked called only when the handler reports
            // success.
            VideoAdEventType.AD_CLICKED_BUT_NOT_WORK -> {
                val mainVideo = resolvedAd.getListAsset("main_video")
                val link = mainVideo?.link
                link?.let {
                    val clicked = getClickHandler().handleClick(
                        context,
                        *CollectionUtils.toNotBlankStringList(it.curl, it.furl).toTypedArray()
                    )

                    if (clicked) {
                        EventTrackerSender.sendTrackers(it.trackers)
                        onAdClicked()
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Runs the block only when both the manager and the playback are set; otherwise it returns
     * without doing anything.
     */
    private fun withAdsManagerAndPlayback(block: (VideoAdsManager, OutStreamVideoAdPlayback) -> Unit) {
        val adsManager = this.adsManager ?: return
        val playback = this.playback ?: return
        block(adsManager, playback)
    }

    private fun withAutoPlayBySdk(block: (ResolvedAutoPlayBehavior.LeftBehaviorProvider) -> Unit) {
        (autoPlayBehavior as? ResolvedAutoPlayBehavior.LeftBehaviorProvider)?.let(block)
    }
}
