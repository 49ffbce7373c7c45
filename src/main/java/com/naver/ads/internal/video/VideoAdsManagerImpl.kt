/*
 * Exposes VideoAdsManager on top of an AdsController: playback calls are forwarded to the
 * controller, and the controller reports events and errors back through this class, which fans
 * them out to registered listeners. initialize must succeed before start, and in-stream requests
 * need a content progress provider for initialize to succeed. destroy clears listeners, resets the
 * controller and the initialized flag, so initialize may be called again afterwards.
 */
package com.naver.ads.internal.video

import android.content.Context
import com.naver.ads.NasLogger
import com.naver.ads.video.VideoAdError
import com.naver.ads.video.VideoAdErrorCode
import com.naver.ads.video.VideoAdErrorListener
import com.naver.ads.video.VideoAdEvent
import com.naver.ads.video.VideoAdEvent.VideoAdEventListener
import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.VideoAdPlayError
import com.naver.ads.video.VideoAdsManager
import com.naver.ads.video.VideoAdsRenderingOptions
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.VideoProgressUpdate
import com.naver.ads.video.player.ResolvedAdViewGroup
import com.naver.ads.video.player.ResolvedCompanionAdViewGroup
import com.naver.ads.video.player.VideoAdDisplayContainer
import com.naver.ads.video.vast.ResolvedAd
import java.util.concurrent.atomic.AtomicBoolean

internal class VideoAdsManagerImpl(
    context: Context,
    adsScheduler: AdsScheduler,
    private val adsRequest: VideoAdsRequest,
    adDisplayContainer: VideoAdDisplayContainer,
) : VideoAdsManager, AdsController.AdEventListener {

    /**
     * Set by the first successful initialize and cleared by destroy; start checks it before
     * playing.
     */
    private val initialized = AtomicBoolean(false)
    private val adsController = AdsController(
        context = context,
        adsScheduler = adsScheduler,
        adsRequest = adsRequest,
        adDisplayContainer = adDisplayContainer
    )

    /**
     * Plain lists, not copy-on-write as in the loader, so they must not be changed from inside a
     * callback while onAdError or onAdEvent iterates them.
     */
    private val adErrorListeners = mutableListOf<VideoAdErrorListener>()
    private val adEventListeners = mutableListOf<VideoAdEventListener>()

    /**
     * Only getAdProgress reads this flag; the other getters still delegate to the controller after
     * destroy.
     */
    private var destroyed = false

    override fun addAdErrorListener(adErrorListener: VideoAdErrorListener) {
        adErrorListeners += adErrorListener
    }

    override fun addAdEventListener(adEventListener: VideoAdEventListener) {
        adEventListeners += adEventListener
    }

    override fun destroy() {
        destroyed = true
        initialized.set(false)
        adErrorListeners.clear()
        adEventListeners.clear()
        adsController.reset()
    }

    override fun getAdProgress(): VideoProgressUpdate {
        if (destroyed) {
            return VideoProgressUpdate.NOT_READY
        }

        return adsController.getAdProgress()
    }

    override fun getCurrentAd(): ResolvedAd? = adsController.getCurrentAd()

    override fun getCurrentAdControllerView(): ResolvedAdViewGroup? =
        adsController.getAdViewGroup()

    override fun getCurrentCompanionAdControllerView(): ResolvedCompanionAdViewGroup? =
        adsController.getCompanionViewGroup()

    override fun initialize(adsRenderingOptions: VideoAdsRenderingOptions) {
        // Checked before the once-only guard, so this path leaves initialized false: for example
        // an in-stream request with no provider reports PLAYLIST_NO_CONTENT_TRACKING on every
        // call, and a later start reports VIDEO_PLAY_ERROR.
        if (adsRequest.inStreamAd && adsRequest.contentProgressProvider == null) {
            onAdError(
                VideoAdLoadError(
                    VideoAdErrorCode.PLAYLIST_NO_CONTENT_TRACKING,
                    "ContentProgressProvider was not configured."
                )
            )
            return
        }

        // Cleared before the guard, so after destroy a new initialize lets getAdProgress delegate
        // to the controller again.
        this.destroyed = false
        if (initialized.compareAndSet(false, true)) {
            adsController.initialize(adsRenderingOptions, this)
        } else {
            // A repeat call only logs a warning; no error reaches the listeners.
            NasLogger.w(LOG_TAG, "initialize() can only be called once.")
        }
    }

    /**
     * Serves both the controller, which receives this object in initialize, and this class's own
     * usage checks.
     */
    override fun onAdError(adError: VideoAdError) {
        for (adErrorListener in adErrorListeners) {
            adErrorListener.onAdError(adError)
        }
    }

    override fun onAdEvent(adEvent: VideoAdEvent) {
        for (adEventListener in adEventListeners) {
            adEventListener.onVideoAdEvent(adEvent)
        }
    }

    override fun pause() {
        adsController.pauseAd()
    }

    override fun removeAdErrorListener(adErrorListener: VideoAdErrorListener) {
        adErrorListeners.remove(adErrorListener)
    }

    override fun removeAdEventListener(adEventListener: VideoAdEventListener) {
        adEventListeners.remove(adEventListener)
    }

    override fun resume() {
        adsController.resumeAd()
    }

    override fun rewind() {
        adsController.rewindAd()
    }

    override fun skip() {
        adsController.handleSkip()
    }

    override fun start() {
        if (!initialized.get()) {
            onAdError(
                VideoAdPlayError(
                    VideoAdErrorCode.VIDEO_PLAY_ERROR,
                    "Invalid usage of the API. Should call initialize before calling start."
                )
            )
            return
        }

        adsController.startPlayback()
    }

    companion object {
        private const val LOG_TAG = "l1"
    }
}
