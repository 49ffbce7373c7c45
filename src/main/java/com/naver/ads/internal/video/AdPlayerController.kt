/*
 * Plays loaded video ads inside a display container. The scheduler delivers ads through onAdLoaded
 * and they wait in pendingAds. A due ad is taken from the queue and passed to startAd, which makes
 * it current and, for a linear ad, loads its media into the ad player. Player callbacks change the
 * shared state and dispatch events, while progressAction repeatedly calls updateAdUi on the main
 * looper to refresh progress, skip state, trackers and views, and to start ads whose content
 * offset has arrived. View events come back through dispatchVastEvent, and errors go through
 * notifyAdErrorWithCreative, which either moves on, asks for content resume or tells the
 * AdEventListener; initialize must run first and reset returns the fields to their initial values.
 */
package com.naver.ads.internal.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.naver.ads.Nas
import com.naver.ads.NasLogger
import com.naver.ads.inspector.neloevent.NeloErrorCategory
import com.naver.ads.util.ClickHandler
import com.naver.ads.util.OneTimeAction
import com.naver.ads.util.RepeatableAction
import com.naver.ads.video.VideoAdError
import com.naver.ads.video.VideoAdErrorCode
import com.naver.ads.video.VideoAdErrorType
import com.naver.ads.video.VideoAdEvent
import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.VideoAdPlayError
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.VideoAdsRenderingOptions
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.VideoProgressUpdate
import com.naver.ads.video.player.CompanionEvent
import com.naver.ads.video.player.IconEvent
import com.naver.ads.video.player.NonLinearEvent
import com.naver.ads.video.player.PlayerEvent
import com.naver.ads.video.player.ResolvedAdViewGroup
import com.naver.ads.video.player.ResolvedCompanionAdViewGroup
import com.naver.ads.video.player.VastEventProvider
import com.naver.ads.video.player.VideoAdDisplayContainer
import com.naver.ads.video.player.VideoAdPlayer
import com.naver.ads.video.vast.ResolvedAdMediaInfo
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.SelectedAd
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registers itself both as the ad player's listener (in startAd) and as the scheduler's listener
 * (in initialize), so player callbacks and scheduler callbacks both read and change currentAd,
 * pendingAds, state and the atomic flags below.
 */
internal class AdPlayerController (
    private val context: Context,
    private val adsScheduler: AdsScheduler,
    private val adsRequest: VideoAdsRequest,
    adDisplayContainer: VideoAdDisplayContainer
) : VideoAdPlayer.VideoAdPlayerListener, AdsScheduler.AdsSchedulerListener {

    /**
     * Receives every emitted event, and any error not absorbed by logging, skipping or content
     * resume; nothing is delivered while eventListener is null, that is before initialize and
     * after reset.
     */
    interface AdEventListener {
        fun onAdEvent(adEvent: VideoAdEvent)

        fun onAdError(error: VideoAdError)
    }

    private val adContainer: ViewGroup = adDisplayContainer.adContainer
    private val adPlayer = adDisplayContainer.adPlayer
    private val companionSlot = adDisplayContainer.companionAdSlot
    /**
     * Decides whether a linear ad requests content pause, whether startPlayback plays currentAd's
     * media directly, and whether a non-linear ad is reported as unrenderable in startAd.
     */
    private val inStream = adsRequest.inStreamAd

    private var eventListener: AdEventListener? = null
    /**
     * Flipped once by startPlayback so repeated calls do nothing; only reset clears it.
     */
    private var startRequested = AtomicBoolean(false)

    private var mainHandler = Handler(Looper.getMainLooper())
    /**
     * Armed in onBuffering and stopped in onPrepared, stopCurrentAd, pauseAd and reset; when it
     * fires it runs handleMediaLoadTimeout.
     */
    private val loadTimeoutAction = OneTimeAction(mainHandler)
    /**
     * Runs updateAdUi on the main handler with the arguments 0 and PROGRESS_THROTTLE; onPlay and
     * onResume start it, while onPause, onEnded, pauseAd and reset stop it.
     */
    private val progressAction = RepeatableAction(mainHandler, 0, PROGRESS_THROTTLE, {
        this.updateAdUi()
    })

    /**
     * Defaults until initialize replaces them, and reset restores the defaults, so clickHandler
     * and loadVideoTimeout reflect whatever options were last passed to initialize.
     */
    private var renderingOptions = VideoAdsRenderingOptions()
    /**
     * The overlay created in initialize and added to adContainer; while it is null, updateAdUi and
     * initializeResolvedAdView skip it.
     */
    var adViewGroup: ResolvedAdViewGroup? = null
        private set
    /**
     * Built per ad by initializeCompanionAdView when a companion slot exists; it is destroyed and
     * set to null on companion close or error, after the end card callback, on content complete
     * for a non-linear ad, and in reset.
     */
    var companionViewGroup: ResolvedCompanionAdViewGroup? = null
        private set

    // region Ad state
    private var state: VideoAdState = VideoAdState.STATE_NONE
    /**
     * Kept in load order, and peek and poll both return the first entry that is due, so a later ad
     * can start ahead of an earlier one whose offset has not arrived.
     */
    private val pendingAds: ArrayList<AdWithTracker.TrackedAd<*>> = ArrayList()          // ads waiting to be played (have been loaded, not yet started)
    /**
     * Set only by startAd and cleared by playNextAd and reset; while it is null, each updateAdUi
     * tick tries to start a due pending ad.
     */
    var currentAd: AdWithTracker.TrackedAd<*>? = null
        private set

    /**
     * Without a content progress provider this is NOT_READY, and isAdDue compares its
     * currentTimeMillis against each ad's offset.
     */
    val contentProgress: VideoProgressUpdate
        get() {
            val provider = adsRequest.contentProgressProvider
            return provider?.contentProgress ?: VideoProgressUpdate.NOT_READY
        }

    val adProgress: VideoProgressUpdate
        get() = adPlayer.adProgress
    // endregion

    val clickHandler: ClickHandler
        get() = renderingOptions.clickHandler

    /**
     * A value of zero or less means onBuffering never arms the load timeout.
     */
    val loadVideoTimeout: Long
        get() = renderingOptions.loadVideoTimeout

    /**
     * stopCurrentAd does not clear currentAd, so the check below still sees the ad; only a linear
     * ad is reported, and notifyAdErrorWithCreative then decides whether playback moves on,
     * resumes content or surfaces the error.
     */
    fun handleMediaLoadTimeout() {
        stopCurrentAd()

        if (currentAd is LinearCreative) {
            val error = VideoAdLoadError(VideoAdErrorCode.VAST_MEDIA_LOAD_TIMEOUT, "Media file loading reached a timeout of $loadVideoTimeout ms.")
            notifyAdErrorWithCreative(currentAd as LinearCreative, error, currentAd?.creative)
        }
    }

    /**
     * True only while a companion view exists and reports an end card; stopCurrentAd relies on
     * this to keep that view alive for showEndCard.
     */
    fun hasCompanionEndCard(): Boolean {
        val companionViewGroup = companionViewGroup ?: return false
        return companionViewGroup.hasEndCard()
    }

    /**
     * A linear ad is paused in the player, and the player's onPause callback then sets the state
     * and emits PAUSED. Otherwise loadedPending toggles: the first call sets it, which makes
     * onAdLoaded queue ads silently, and the next call clears it and emits LOADED for the first
     * due pending ad. Both actions are stopped in every case.
     */
    fun pauseAd() {
        if (currentAd is LinearCreative) {
            adPlayer.pauseAd((currentAd as LinearCreative).mediaInfo)
        } else {
            if (loadedPending.compareAndSet(true, false)) {
                val nextAd = peekPlayableAd()
                if (nextAd != null) {
                    dispatchAdEvent(nextAd, VideoAdEventType.LOADED)
                }
            } else {
                loadedPending.set(true)
            }
        }

        loadTimeoutAction.stop()
        progressAction.stop()
    }

    /**
     * Returns the first due ad without removing it; pauseAd and resumeAd use it to announce LOADED
     * for an ad that was queued silently.
     */
    fun peekPlayableAd() : AdWithTracker.TrackedAd<*>? {
        for(ad in pendingAds) {     //Return first playable ad or null.
            if (isAdDue(ad)) return ad
        }
        return null
    }

    /**
     * An offset of 0 is due at any time, a negative offset only after onContentComplete, and a
     * positive offset only while content time lies within [offset, offset + OFFSET_WINDOW_MILLIS].
     * Example: with offset 30000 the ad is due from 30000 through 40000 ms of content; at 40001 it
     * is not due and stays queued.
     */
    fun isAdDue(adWithTracker: AdWithTracker.TrackedAd<*>) : Boolean {
        val timeMillis = contentProgress.currentTimeMillis
        val offset = adWithTracker.adPodInfo.timeOffsetMillis
        if (offset != 0L) {
            if (offset <= 0L) {
                return contentComplete.get()   //start ad by content complete request
            }
            // Both bounds are inclusive; an ad that is not due keeps its place in pendingAds
            // rather than being dropped.
            if (timeMillis < offset || timeMillis > (offset + OFFSET_WINDOW_MILLIS)) {
                return false
            }
        }

        return  true //playable
    }

    /**
     * Uses the same due rule as peekPlayableAd, but removes the ad through the iterator, since
     * removing from an ArrayList inside a for-each loop would throw
     * ConcurrentModificationException.
     */
    fun pollPlayableAd(): AdWithTracker.TrackedAd<*>? {
        val it: MutableIterator<AdWithTracker.TrackedAd<*>> = pendingAds.iterator()
        while (it.hasNext()) {
            val ad = it.next()
            if (isAdDue(ad)) {
                it.remove()
                return  ad
            }
        }
        return null         //Return first playable ad and remove or returns null
    }

    /**
     * Moves to STATE_NONE, which also refreshes the UI if the state changed, and arms the load
     * timeout only when a positive timeout is configured.
     */
    override fun onBuffering(adMediaInfo: ResolvedAdMediaInfo) {
        setState(VideoAdState.STATE_NONE)   // downloading..

        if (loadVideoTimeout > 0) {
            loadTimeoutAction.start(loadVideoTimeout) { handleMediaLoadTimeout() }
        }
        dispatchAdEvent(currentAd, VideoAdEventType.AD_BUFFERING)
    }

    /**
     * The flag makes negative-offset ads due. A current non-linear ad and its companion are torn
     * down first, so playNextAd can start the next due ad or hand over to the scheduler.
     */
    override fun onContentComplete() {
        contentComplete.set(true)
        if (currentAd is NonLinearCreativeParcel) {
            stopCurrentAd()
            companionViewGroup?.destroy()
            companionViewGroup = null
        }
        playNextAd()
    }

    /**
     * With autoPrepareNextAd, the ad is stopped, COMPLETED is tracked and emitted, and showEndCard
     * moves on through playNextAd. Without it, the ad stays current in STATE_ENDED; resumeAd will
     * not replay it because the player reports isEnded, but rewindAd can restart it.
     */
    override fun onEnded(adMediaInfo: ResolvedAdMediaInfo) {
        progressAction.stop()
        if (renderingOptions.autoPrepareNextAd) {
            stopCurrentAd()
            dispatchAdEvent(currentAd, VideoAdEventType.COMPLETED)
            showEndCard()
        } else {
            setState(VideoAdState.STATE_ENDED)
            dispatchAdEvent(currentAd, VideoAdEventType.COMPLETED)
        }
    }

    /**
     * Reports against the current ad and its creative, so the error routing in
     * notifyAdErrorWithCreative applies.
     */
    override fun onError(adMediaInfo: ResolvedAdMediaInfo, error: VideoAdPlayError) {
        notifyAdErrorWithCreative(currentAd, error, currentAd?.creative)
    }

    override fun onMuteChanged(adMediaInfo: ResolvedAdMediaInfo, muted: Boolean) {
        dispatchAdEvent(currentAd, if (muted) VideoAdEventType.MUTED else VideoAdEventType.UNMUTED)
    }

    /**
     * Stopping progress freezes tracker and view updates until onPlay or onResume restarts them.
     */
    override fun onPause(adMediaInfo: ResolvedAdMediaInfo) {
        setState(VideoAdState.STATE_PAUSED)
        progressAction.stop()
        dispatchAdEvent(currentAd, VideoAdEventType.PAUSED)
    }

    /**
     * Emits no event of its own; the restarted progress ticks supply AD_PROGRESS.
     */
    override fun onPlay(adMediaInfo: ResolvedAdMediaInfo) {
        setState(VideoAdState.STATE_PLAYING)
        progressAction.start()
    }

    /**
     * Clears the load timeout. The ad waits in STATE_PAUSED unless the player already ended, and
     * MEDIA_LOADED is also recorded through trackLoaded in dispatchAdEvent.
     */
    override fun onPrepared(adMediaInfo: ResolvedAdMediaInfo) {
        loadTimeoutAction.stop()
        setState(if (adPlayer.isEnded) VideoAdState.STATE_ENDED else VideoAdState.STATE_PAUSED)
        dispatchAdEvent(currentAd, VideoAdEventType.MEDIA_LOADED)
    }

    /**
     * Unlike onPlay, this also emits RESUMED to the listener.
     */
    override fun onResume(adMediaInfo: ResolvedAdMediaInfo) {
        setState(VideoAdState.STATE_PLAYING)
        progressAction.start()
        dispatchAdEvent(currentAd, VideoAdEventType.RESUMED)
    }

    /**
     * Set once per ad when SKIPPABLE_STATE_CHANGED is emitted; handleSkip consumes it so SKIPPED
     * is emitted only for skips made after that, and playNextAd and reset clear it.
     */
    private val skipShown = AtomicBoolean(false)
    /**
     * Makes negative-offset ads due, and suppresses CONTENT_RESUME_REQUESTED in onAllAdsCompleted.
     */
    private val contentComplete = AtomicBoolean(false)
    /**
     * While true, onAdLoaded queues ads without refreshing the UI or emitting LOADED.
     */
    private var loadedPending = AtomicBoolean(false)

    /**
     * Detaches from the scheduler first, so no scheduler callbacks reach this object during
     * teardown. It then stops the player and clears views, ads, listener, options, actions and
     * flags.
     */
    fun reset() {
        adsScheduler.setListener(null)

        stopCurrentAd()

        adPlayer.release()
        adPlayer.removeListener(this)

        startRequested.set(false)

        setState(VideoAdState.STATE_NONE)

        //Remove UI
        adContainer.removeView(adViewGroup)
        adViewGroup = null
        companionViewGroup?.destroy()
        companionViewGroup = null

        //Reset ads
        currentAd?.setTrackerListener(null)
        currentAd = null
        pendingAds.clear()

        eventListener = null
        renderingOptions = VideoAdsRenderingOptions()

        loadTimeoutAction.stop()
        progressAction.stop()

        skipShown.set(false)
        contentComplete.set(false)
        loadedPending.set(false)
    }

    /**
     * Detaches the finished ad's tracker and clears the skip flag. It then starts the first due
     * pending ad, or, when none is due, hands control to adsScheduler.playNext.
     */
    fun playNextAd() {
        currentAd?.setTrackerListener(null)
        currentAd = null

        skipShown.set(false)

        //play next ad
        val nextAd: AdWithTracker.TrackedAd<*>? = pollPlayableAd()
        if (nextAd != null) {
            startAd(nextAd)
        } else {
            adsScheduler.playNext()
        }
    }

    /**
     * A linear ad is replayed only if the player has not ended. Otherwise a silently queued ad is
     * announced with LOADED; unlike pauseAd, this never sets loadedPending.
     */
    fun resumeAd() {
        if (currentAd is LinearCreative) {
            if (!adPlayer.isEnded) {
                adPlayer.playAd((currentAd as LinearCreative).mediaInfo)
            }
        } else {
            if (loadedPending.compareAndSet(true, false)) {
                val nextAd = peekPlayableAd()
                if (nextAd != null) {
                    dispatchAdEvent(nextAd, VideoAdEventType.LOADED)
                }
            }
        }
    }

    /**
     * Only a linear ad is affected; seeking to 0 before playAd restarts it from the beginning,
     * including after STATE_ENDED.
     */
    fun rewindAd() {
        if (currentAd is LinearCreative) {
            val mediaInfo = (currentAd as LinearCreative).mediaInfo
            adPlayer.seekTo(mediaInfo, 0)
            adPlayer.playAd(mediaInfo)
        }
    }

    /**
     * With a companion view, any end card is shown, and its callback destroys the view, reports a
     * companion error if one occurred, and then moves on. Without a view, playback moves on at
     * once.
     */
    fun showEndCard() {
        if (companionViewGroup != null) {
            companionViewGroup!!.showEndCardIfHasEndCard { error: CompanionEvent.Error? ->
                companionViewGroup?.destroy()
                companionViewGroup = null

                if (error != null) {
                    notifyAdErrorWithCreative(
                        currentAd, VideoAdPlayError(error.errorCode,
                        "Failed to load companion ad."), error.resolvedCompanion)
                }
                playNextAd()
            }
        } else playNextAd()
    }

    /**
     * Stops the ad first; SKIPPED is emitted only if the skip had become available, consuming the
     * flag, and showEndCard then shows an end card or advances.
     */
    fun handleSkip() {
        stopCurrentAd()
        if (skipShown.compareAndSet(true, false)) {
            if (currentAd != null) {
                dispatchAdEvent(currentAd, VideoAdEventType.SKIPPED)
            }
        }
        showEndCard()
    }

    /**
     * Only the first call after construction or reset does anything. In-stream, it plays the media
     * that startAd already loaded for a linear currentAd, and it logs a warning when there is
     * none. Otherwise it starts the first due pending ad, unless an ad is already current.
     */
    fun startPlayback() {
        if (startRequested.compareAndSet(false, true)) {
            if (inStream) {     //in-stream: play the current linear ad directly in the ad player.
                val mediaInfo: ResolvedAdMediaInfo? = if (currentAd is LinearCreative) {
                    (currentAd as LinearCreative).mediaInfo
                } else {
                    null
                }
                if (mediaInfo != null) {
                    adPlayer.playAd(mediaInfo)
                } else {
                    NasLogger.w(LOG_TAG, "No playable ad.")
                }
            } else {
                if (currentAd != null) {
                    NasLogger.v(LOG_TAG, "There is already an ad in play.")
                    // Returning here leaves startRequested set, so later calls also do nothing.
                    return
                }

                val nextAd: AdWithTracker.TrackedAd<*>? = pollPlayableAd()
                if (nextAd != null) {
                    startAd(nextAd)
                }
            }
        }
    }

    /**
     * currentAd itself is not cleared here; playNextAd and reset do that. A companion that has an
     * end card survives so showEndCard can still use it.
     */
    fun stopCurrentAd() {        //destroy ad UI and stop player
        setState(VideoAdState.STATE_NONE)

        if (!hasCompanionEndCard()) {
            companionViewGroup?.destroy()
            companionViewGroup = null
        }

        loadTimeoutAction.stop()

        if (currentAd is LinearCreative) {
            val mediaInfo: ResolvedAdMediaInfo = (currentAd as LinearCreative).mediaInfo
            adPlayer.stopAd(mediaInfo)
            adPlayer.removeListener(this)
        }
    }

    /**
     * Called by progress ticks, by setState on a state change and by onAdLoaded. A linear ad uses
     * player progress, checks skip availability and emits AD_PROGRESS. A non-linear ad uses
     * content progress, and with no ad the progress stays NOT_READY. The tracker and both views
     * then receive the result.
     */
    fun updateAdUi() {
        var adProgress = VideoProgressUpdate.NOT_READY

        // With no current ad, every tick tries to start the first due pending ad. This is how
        // positive-offset ads start once content reaches their window. startAd sets
        // currentAd, and it stays null when nothing is due.
        if (currentAd == null) {
            val nextAd = pollPlayableAd()
            if (nextAd != null) {
                startAd(nextAd)     //set currentAd
            }
        }

        val ad = currentAd
        if (ad != null) {
            if (ad is LinearCreative) {
                adProgress = this.adProgress
                val skipOffset = ad.skipOffset
                // Example: with skipOffset 5000, the first tick where ad progress exceeds 5000
                // (such as 5100) emits SKIPPABLE_STATE_CHANGED, and later ticks fail the
                // compareAndSet; with an offset of 0 or less it is never emitted.
                if (skipOffset > 0L &&
                    adProgress.currentTimeMillis > skipOffset &&
                    skipShown.compareAndSet(false, true)) {
                    dispatchAdEvent(ad, VideoAdEventType.SKIPPABLE_STATE_CHANGED)
                }

                dispatchAdEvent(ad, VideoAdEventType.AD_PROGRESS)
            } else if (ad is NonLinearCreativeParcel) {
                adProgress = this.contentProgress // non-linear ads follow the content progress
            }

            //update tracker
            ad.update(ad.creative, adProgress, emptyMap())
        }

        // The views are refreshed even when no ad is current, so they show the latest state, such
        // as STATE_NONE.
        adViewGroup?.update(state, adProgress, adPlayer.isMuted)
        companionViewGroup?.update(state, adProgress, adPlayer.isMuted)
    }
    // endregion

    override fun onAllAdsCompleted() {
        // Emits nothing while an ad is current. For in-stream requests, content resume is
        // requested first only if content has not completed and the state is not STATE_NONE.
        if (currentAd == null) {
            if (inStream && !contentComplete.get() && state != VideoAdState.STATE_NONE) {
                emitAdEvent(null, VideoAdEventType.CONTENT_RESUME_REQUESTED)
            }
            emitAdEvent(null, VideoAdEventType.ALL_ADS_COMPLETED)
        }
    }

    /**
     * currentAd is set before the views are initialized, so view events and errors refer to this
     * ad. A linear ad requests content pause when in-stream, registers for player callbacks and
     * loads its media. An out-of-stream non-linear ad is reported as an error, and an in-stream
     * one relies on updateAdUi feeding it content progress.
     */
    fun startAd(ad : AdWithTracker.TrackedAd<*>) {
        currentAd = ad

        initializeResolvedAdView(ad)
        initializeCompanionAdView(ad)

        // The listener captures this ad, so tracker events stay tied to it until playNextAd or
        // reset detach it.
        ad.setTrackerListener { adEventType -> dispatchAdEvent(ad, adEventType) }

        if (ad is LinearCreative) {
            if (inStream) {
                dispatchAdEvent(ad, VideoAdEventType.CONTENT_PAUSE_REQUESTED)
            }

            adPlayer.addListener(this)
            adPlayer.loadAd(ad.mediaInfo, ad.adPodInfo)
            return
        }

        if (ad is NonLinearCreativeParcel) {
            if (!inStream) {
                val error = VideoAdPlayError(
                    VideoAdErrorCode.NON_LINEAR_AD_RENDERING_FAILED,
                    "Unable to display NonLinearAd because content progress provider is null."
                )
                notifyAdErrorWithCreative(ad, error, ad.creative)
            }
        }
    }

    /**
     * Refreshes the UI only on a real change; because updateAdUi starts a due ad when none is
     * current, a state change can start an ad.
     */
    fun setState(state: VideoAdState) {
        if (this.state != state) {
            this.state = state
            updateAdUi()
        }
    }

    /**
     * Reuses the single overlay and replaces its event listener, so view events are tracked
     * against the new ad.
     */
    fun initializeResolvedAdView(adWithTracker: AdWithTracker.TrackedAd<*>) {
        adViewGroup?.let { adViewGroup ->
            adViewGroup.setEventListener { eventProvider -> dispatchVastEvent(adWithTracker, eventProvider) }
            adViewGroup.initialize(adWithTracker, adsRequest, renderingOptions)
        }
    }

    /**
     * An ad without companions leaves any existing companion view in place. Without a slot, one
     * error is reported if any companion is marked ALL or ANY; the break stops after the first.
     * With a slot, the factory builds the view, and a VideoAdError it throws is reported; the
     * companion content is filled in later on CompanionEvent.Selected.
     */
    fun initializeCompanionAdView(adWithTracker: AdWithTracker.TrackedAd<*>) {
        if (adWithTracker.companions.isEmpty()) return    //no companion

        if (companionSlot == null) {      //Can't show companion ads...
            val companions = adWithTracker.companions
            for (companion in companions) {
                val required = companion.required
                if (required == ResolvedCompanion.Required.ALL || required == ResolvedCompanion.Required.ANY) {
                    notifyAdErrorWithCreative(adWithTracker,
                        VideoAdPlayError(VideoAdErrorCode.COMPANION_AD_REQUIRED_COMPANION_RENDERING_FAILED, "Failed to display required companion."),
                        null)
                    break
                }
            }
        } else {
            try {
                val companionViewGroup = renderingOptions.companionAdViewFactory.create(context, companionSlot, adWithTracker.companions)
                this.companionViewGroup = companionViewGroup
                companionViewGroup.setEventListener { eventProvider -> dispatchVastEvent(adWithTracker, eventProvider) }
            } catch (e: VideoAdError) {
                notifyAdErrorWithCreative(adWithTracker, e, null)
            }
        }
    }

    // region AdsSchedulerListener
    override fun onAdLoaded(adWithTracker: AdWithTracker.TrackedAd<*>) {
        // Unless loadedPending is set, updateAdUi runs before LOADED is emitted; if no ad is
        // current and this one is due, it is started and dispatches its first events before its
        // own LOADED.
        pendingAds.add(adWithTracker)

        if (!loadedPending.get()) {
            updateAdUi()
            dispatchAdEvent(adWithTracker, VideoAdEventType.LOADED)
        }
    }

    /**
     * Emits only while no ad is current in-stream and the state is not STATE_NONE, matching the
     * condition in onAllAdsCompleted.
     */
    override fun onContentResumeRequested() {
        if (currentAd == null && inStream) {
            if (state != VideoAdState.STATE_NONE)
                emitAdEvent(null, VideoAdEventType.CONTENT_RESUME_REQUESTED)
        }
    }

    /**
     * While an ad is current, the failure is recorded with its ERRORCODE, emitted as a LOG event,
     * and the scheduler is asked for the next ad. Otherwise it goes through the full error
     * routing, where a null ad just skips the tracking step.
     */
    override fun onAdLoadError(adWithTracker: AdWithTracker.FailedAd?, error: VideoAdLoadError) {
        if (currentAd != null) {
            adWithTracker?.addTrackingData(adWithTracker.creative, mapOf("ERRORCODE" to error.errorCode.code.toString()))

            emitAdEvent(adWithTracker, VideoAdEventType.LOG, buildErrorData(error)) //Send Error Infos
            adsScheduler.playNext()
        } else notifyAdErrorWithCreative(adWithTracker, error, null)
    }
    // endregion

    fun initialize(adsRenderingOptions: VideoAdsRenderingOptions, callback: AdEventListener) {
        // Options and the listener are set before the scheduler is initialized, so scheduler
        // callbacks already see them.
        renderingOptions = adsRenderingOptions
        eventListener = callback

        val overlay = adsRenderingOptions.adOverlayViewFactory.create(context)
        adContainer.addView(overlay)
        adViewGroup = overlay

        adsScheduler.setListener(this)
        adsScheduler.initialize(adsRenderingOptions)
    }

    /**
     * Produces the keys type, errorCode and errorMessage, and uses "Unknown error." when the
     * message is null; it is used for every LOG event.
     */
    fun buildErrorData(error: VideoAdError): Map<String, String> {
        val errType = error.errorType
        val errCode = error.errorCode
        val errMessage = error.message

        return mapOf(
            "type" to errType.name,
            "errorCode" to errCode.code.toString(),
            "errorMessage" to (errMessage ?: "Unknown error.")
        )
    }

    /**
     * Four event types also fire the matching tracker call before the event is emitted. A null ad
     * skips tracking but is still emitted.
     */
    fun dispatchAdEvent(adWithTracker: AdWithTracker.TrackedAd<*>?, type: VideoAdEventType, adData: Map<String, String> = emptyMap()) {
        if (adWithTracker != null) {
            when (type) {
                VideoAdEventType.STARTED -> adWithTracker.trackCreativeView(adWithTracker.creative)
                VideoAdEventType.AD_CLICKED -> adWithTracker.trackClick(adWithTracker.creative)
                VideoAdEventType.MEDIA_LOADED -> adWithTracker.trackLoaded(adWithTracker.creative)
                VideoAdEventType.COMPLETED -> adWithTracker.trackComplete(adWithTracker.creative)
                else -> {}
            }
        }
        emitAdEvent(adWithTracker, type, adData)
    }

    // region VAST events
    fun dispatchVastEvent(adWithTracker: AdWithTracker.TrackedAd<*>, eventProvider: VastEventProvider) {
        // Provider types other than these four are ignored.
        when (eventProvider) {
            is PlayerEvent -> handlePlayerEvent(adWithTracker, eventProvider)
            is NonLinearEvent -> handleNonLinearEvent(adWithTracker, eventProvider)
            is CompanionEvent -> handleCompanionEvent(adWithTracker, eventProvider)
            is IconEvent -> handleIconEvent(adWithTracker, eventProvider)
        }
    }

    /**
     * Handles controls pressed in the ad views. Mute, unmute, pause, play and rewind are tracked
     * before they act on the player, and skip goes through handleSkip.
     */
    fun handlePlayerEvent(adWithTracker: AdWithTracker.TrackedAd<*>, playerEvent: PlayerEvent) {
        when (playerEvent) {
            is PlayerEvent.Mute -> {
                adWithTracker.trackMute(adWithTracker.creative)
                adPlayer.mute(true) //it change ad volume
            }
            is PlayerEvent.Unmute -> {
                adWithTracker.trackUnmute(adWithTracker.creative)
                adPlayer.mute(false)
            }
            is PlayerEvent.Pause -> {
                adWithTracker.trackPause(adWithTracker.creative)
                dispatchAdEvent(adWithTracker, VideoAdEventType.PAUSE_CLICKED)
                pauseAd()
            }
            is PlayerEvent.Play -> {
                adWithTracker.trackResume(adWithTracker.creative)
                dispatchAdEvent(adWithTracker, VideoAdEventType.RESUME_CLICKED)
                resumeAd()
            }
            is PlayerEvent.Skip -> {
                // The skip is tracked only once it was offered; handleSkip runs either way.
                if (skipShown.get()) {
                    adWithTracker.trackSkip(adWithTracker.creative)
                }
                handleSkip()
            }
            is PlayerEvent.PlayerExpand -> {
                adWithTracker.trackPlayerExpand(adWithTracker.creative)
            }
            is PlayerEvent.PlayerCollapse -> {
                adWithTracker.trackPlayerCollapse(adWithTracker.creative)
            }
            is PlayerEvent.Click -> {
                // A URL is used only when useVideoClicksTag is set; a null or blank URL emits
                // AD_CLICKED_BUT_NOT_WORK. AD_CLICKED, which also tracks the click, is emitted
                // only when the click handler returns true.
                val url = if (adsRequest.useVideoClicksTag) adWithTracker.creative.clickThroughUrlTemplate else null

                if (url.isNullOrBlank()) {
                    dispatchAdEvent(adWithTracker, VideoAdEventType.AD_CLICKED_BUT_NOT_WORK)
                } else if (clickHandler.handleClick(context, url)) {
                    dispatchAdEvent(adWithTracker, VideoAdEventType.AD_CLICKED)
                }
            }
            is PlayerEvent.Close -> {
                // Uses currentAd rather than the ad that produced the event.
                dispatchAdEvent(currentAd, VideoAdEventType.AD_CLOSE_REQUESTED)
            }
            is PlayerEvent.Rewind -> {
                adWithTracker.trackRewind(adWithTracker.creative)
                dispatchAdEvent(adWithTracker, VideoAdEventType.REWIND_CLICKED)
                rewindAd()
            }
        }
    }

    /**
     * Tracks against the resolved non-linear creative and not the ad's own creative. A click emits
     * AD_CLICKED only when the handler accepts a non-null URL, and OverlayViewDuration is ignored.
     */
    fun handleNonLinearEvent(adWithTracker: AdWithTracker.TrackedAd<*>, nonLinearEvent: NonLinearEvent) {
        val resolvedNonLinear = nonLinearEvent.resolvedNonLinear

        when (nonLinearEvent) {
            is NonLinearEvent.Click -> {
                val url = resolvedNonLinear.clickThroughUrlTemplate

                if (url != null && clickHandler.handleClick(context, url)) {
                    dispatchAdEvent(adWithTracker, VideoAdEventType.AD_CLICKED)
                }
            }
            is NonLinearEvent.CreativeView -> adWithTracker.trackCreativeView(resolvedNonLinear)
            is NonLinearEvent.AcceptInvitation -> adWithTracker.trackAcceptInvitation(resolvedNonLinear)
            is NonLinearEvent.AdExpand -> adWithTracker.trackAdExpand(resolvedNonLinear)
            is NonLinearEvent.AdCollapse -> adWithTracker.trackAdCollapse(resolvedNonLinear)
            is NonLinearEvent.Minimize -> adWithTracker.trackMinimize(resolvedNonLinear)
            is NonLinearEvent.Close -> adWithTracker.trackClose(resolvedNonLinear)
            is NonLinearEvent.Error -> {
                val errorCode = nonLinearEvent.errorCode
                notifyAdErrorWithCreative(adWithTracker, VideoAdPlayError(errorCode, "Failed to load Non linear ad."), resolvedNonLinear)
            }
            is NonLinearEvent.OverlayViewDuration -> {}
        }
    }

    /**
     * Selected fills the companion view with the chosen companion. Clicked tracks the click and
     * notifies the slot's listeners when the slot is a CallbackDispatcher. Close acts only when an
     * end card exists, and Error destroys the view before reporting.
     */
    fun handleCompanionEvent(adWithTracker: AdWithTracker.TrackedAd<*>, companionEvent: CompanionEvent) {
        when (companionEvent) {
            is CompanionEvent.Selected -> {
                val resolvedCompanion = companionEvent.resolvedCompanion
                companionViewGroup?.initialize(resolvedCompanion, adsRequest, renderingOptions)
            }
            is CompanionEvent.Clicked -> {
                adWithTracker.trackClick(companionEvent.resolvedCompanion)

                if (companionSlot is CallbackDispatcher) { //notify the slot's click listeners
                    val clickListeners = companionSlot.clickListeners
                    if (clickListeners != null) {
                        for (listener in clickListeners) {
                            listener.onCompanionAdClick()
                        }
                    }
                }
            }
            is CompanionEvent.CreativeView -> adWithTracker.trackCreativeView(companionEvent.resolvedCompanion)
            is CompanionEvent.Close -> {
                if (hasCompanionEndCard()) {
                        setState(VideoAdState.STATE_NONE)

                        companionViewGroup?.destroy()
                        companionViewGroup = null

                        // The close is tracked against the ad's creative, not the companion,
                        // before moving on to the next ad.
                        adWithTracker.trackClose(adWithTracker.creative)
                        playNextAd()
                }
            }
            is CompanionEvent.Error -> {
                companionViewGroup?.destroy()
                companionViewGroup = null

                val errorCode = companionEvent.errorCode
                notifyAdErrorWithCreative(adWithTracker, VideoAdPlayError(errorCode, "Failed to load companion ad."), companionEvent.resolvedCompanion)
            }
        }
    }

    /**
     * Icon clicks and impressions go straight to the ad's tracker, and only a click also emits
     * ICON_CLICKED.
     */
    fun handleIconEvent(adWithTracker: AdWithTracker.TrackedAd<*>, iconEvent: IconEvent) {
        val icon = iconEvent.resolvedIcon
        val iconTracker = adWithTracker.tracker

        when (iconEvent) {
            is IconEvent.Click -> {
                iconTracker.onIconClick(icon)
                dispatchAdEvent(adWithTracker, VideoAdEventType.ICON_CLICKED)
            }
            is IconEvent.CreativeView -> iconTracker.onIconImpression(icon)
        }
    }

    /**
     * The ERRORCODE is recorded on the ad first. The four companion codes only emit a LOG event,
     * so playback is not interrupted. Any other code either logs and advances when the scheduler
     * aborted loading, logs and requests content resume when that is needed, or reaches the
     * listener's onAdError. LOG and resume events name currentAd, not the failing ad.
     */
    fun notifyAdErrorWithCreative(adWithTracker: AdWithTracker?, error: VideoAdError, creative: ResolvedCreative?) {
        adWithTracker?.addTrackingData(creative, mapOf("ERRORCODE" to error.errorCode.code.toString()))

        //emit Log Event
        val logData = buildErrorData(error)
        when (error.errorCode) {
            VideoAdErrorCode.COMPANION_AD_RENDERING_FAILED,
            VideoAdErrorCode.COMPANION_AD_REQUIRED_COMPANION_RENDERING_FAILED,
            VideoAdErrorCode.COMPANION_AD_FETCHING_FAILED,
            VideoAdErrorCode.COMPANION_ASSET_MISMATCH -> {
                emitAdEvent(currentAd, VideoAdEventType.LOG, logData)   //send Error to client
            }   //for companion, just emit log only
            else -> {  //Other Error : Play Failed, Load Failed
                if (adsScheduler.isLoadAborted)  {
                    emitAdEvent(currentAd, VideoAdEventType.LOG, logData)
                    playNextAd()
                } else if (adsScheduler.isContentResumeNeeded) {
                    emitAdEvent(currentAd, VideoAdEventType.LOG, logData)
                    emitAdEvent(currentAd, VideoAdEventType.CONTENT_RESUME_REQUESTED)
                } else {
                    notifyAdError(error)
                }
            }
        }

        //Send Log to NeLo only for linear ad error
        if (error.errorType == VideoAdErrorType.PLAY) {
            // Only a linear ad with media info is reported; a non-linear ad or a null ad skips the
            // report.
            val linear = adWithTracker as? LinearCreative
            val mediaInfo = linear?.mediaInfo

            if (mediaInfo != null) {
                val neloData: MutableMap<String, String?> = LinkedHashMap()
                neloData["mediaUrl"] = mediaInfo.mediaUrl
                neloData["mediaType"] = mediaInfo.mediaType
                // A null mediaDelivery is reported as "Unknown".
                neloData["mediaDelivery"] = mediaInfo.mediaDelivery?.name ?: "Unknown"

                Nas.reportErrorLog(NeloErrorCategory.VIDEO_ERROR, error, neloData)
            }
        }
    }

    /**
     * The event is dropped when no listener is set.
     */
    fun emitAdEvent(ad: SelectedAd?, adEventType: VideoAdEventType, adData: Map<String, String> = emptyMap()) {
        val event = VideoAdEventImpl(ad, adEventType, adData)
        eventListener?.onAdEvent(event)
    }

    fun notifyAdError(error: VideoAdError) {
        eventListener?.onAdError(error)
    }

    companion object {
        /**
         * Length in ms of the window after a positive time offset during which an ad counts as
         * due.
         */
        const val OFFSET_WINDOW_MILLIS = 10000L
        /**
         * Passed together with 0 to the RepeatableAction that drives updateAdUi.
         */
        const val PROGRESS_THROTTLE = 100L
        private const val LOG_TAG = "m1"

    }
    // endregion
}
