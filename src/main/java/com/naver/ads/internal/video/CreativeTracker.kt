package com.naver.ads.internal.video

import android.os.Parcelable
import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.VideoProgressUpdate
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.ResolvedIcon
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.ResolvedNonLinear
import com.naver.ads.video.vast.raw.Tracking
import com.naver.ads.video.vast.raw.VastEvent
import kotlinx.parcelize.Parcelize

/**
 * A class for tracking events related to a creative.
 *
 * @param creative The creative data used for tracking events.
 */
@Parcelize
internal class CreativeTracker(
    private val creative: ResolvedCreative
) : Parcelable {
    private var listener: EventTracker.EventTrackerListener? = null
    private var started = false
    private var firstQuartileReached = false
    private var midpointReached = false
    private var thirdQuartileReached = false
    private val clickTrackingUrls = mutableListOf<String>()
    private val trackingEvents = mutableListOf<Tracking>()
    /**
     * Starts at Long.MIN_VALUE so the first progress update can never count as a backward jump.
     */
    private var lastPlayheadMillis: Long = Long.MIN_VALUE

    /**
     * The lists are copied so that removing fired entries leaves the creative's own lists
     * untouched.
     */
    init {
        clickTrackingUrls.addAll(creative.clickTrackingUrlTemplates)
        trackingEvents.addAll(creative.trackingEvents)
    }

    /**
     * Sets the event tracker listener.
     *
     * @param listener The listener to set for event tracking.
     */
    fun setTrackerListener(listener: EventTracker.EventTrackerListener?) {
        this.listener = listener
    }

    /**
     * Handles the "collapse" event.
     */
    fun onAdCollapse(macros: Map<String, String>) {
        // Only non-linear creatives send AD_COLLAPSE. For other creatives the call does nothing,
        // and the same holds for AD_EXPAND.
        if (creative is ResolvedNonLinear) {
            fireEvent(VastEvent.AD_COLLAPSE, macros)
        }
    }

    /**
     * Handles the "expand" event.
     */
    fun onAdExpand(macros: Map<String, String>) {
        if (creative is ResolvedNonLinear) {
            fireEvent(VastEvent.AD_EXPAND, macros)
        }
    }

    /**
     * Handles the click tracking event.
     */
    fun onClickTracking(macros: Map<String, String>) {
        sendUrls(clickTrackingUrls, macros)
    }

    /**
     * Handles the "close" event.
     */
    fun onClose(macros: Map<String, String>) {
        // Creatives that are neither linear nor non-linear send no close event.
        when (creative) {
            is ResolvedLinear -> {
                fireEvent(VastEvent.CLOSE_LINEAR, macros)
            }
            is ResolvedNonLinear -> {
                fireEvent(VastEvent.CLOSE, macros)
            }
        }
    }

    /**
     * Handles the "complete" event.
     */
    fun onComplete(macros: Map<String, String>) {
        fireEvent(VastEvent.COMPLETE, macros)
    }

    /**
     * Handles the creative view event.
     */
    fun onCreativeView(macros: Map<String, String>) {
        fireEvent(VastEvent.CREATIVE_VIEW, macros)
    }

    /**
     * Handles the "exit fullscreen" event.
     */
    fun onExitFullscreen(macros: Map<String, String>) {
        onFullscreenChanged(false, macros)
    }

    /**
     * Handles the "enter fullscreen" event.
     */
    fun onEnterFullscreen(macros: Map<String, String>) {
        onFullscreenChanged(true, macros)
    }

    /**
     * Handles the "accept invitation" event.
     */
    fun onAcceptInvitation(macros: Map<String, String>) {
        fireEvent(VastEvent.ACCEPT_INVITATION, macros)
    }

    /**
     * Handles the "overlay view duration" event.
     */
    fun onOverlayViewDuration(formattedDuration: String, macros: Map<String, String>) {
        // The caller's map is copied, so the ADPLAYHEAD value set here replaces any existing one
        // only for this event.
        val extendedMacros = macros.toMutableMap().apply {
            put(PLAYHEAD_MACRO, formattedDuration)
        }
        fireEvent(VastEvent.OVERLAY_VIEW_DURATION, extendedMacros)
    }

    fun onIconImpression(resolvedIcon: ResolvedIcon, macros: Map<String, String> = emptyMap()) {
        sendUrls(resolvedIcon.impressionUrlTemplates, macros)
    }

    fun onIconClick(resolvedIcon: ResolvedIcon, macros: Map<String, String> = emptyMap()) {
        sendUrls(resolvedIcon.clickTrackingUrlTemplates, macros)
    }

    fun onLoaded(macros: Map<String, String>) {
        fireEvent(VastEvent.LOADED, macros)
    }

    fun onMinimize(macros: Map<String, String>) {
        fireEvent(VastEvent.MINIMIZE, macros)
    }

    fun onMute(macros: Map<String, String>) {
        fireEvent(VastEvent.MUTE, macros)
    }

    fun onUnmute(macros: Map<String, String>) {
        fireEvent(VastEvent.UNMUTE, macros)
    }

    fun onNotUsed(macros: Map<String, String>) {
        fireEvent(VastEvent.NOT_USED, macros)
    }

    fun onOtherAdInteraction(macros: Map<String, String>) {
        fireEvent(VastEvent.OTHER_AD_INTERACTION, macros)
    }

    fun onPlayerExpanded(macros: Map<String, String>) {
        onPlayerExpansionChanged(true, macros)
    }

    fun onPlayerCollapsed(macros: Map<String, String>) {
        onPlayerExpansionChanged(false, macros)
    }

    fun onPause(macros: Map<String, String>) {
        fireEvent(VastEvent.PAUSE, macros)
    }

    fun onProgressUpdate(progressUpdate: VideoProgressUpdate, macros: Map<String, String>) {
        val playheadMillis = progressUpdate.currentTimeMillis
        val durationMillis = progressUpdate.durationTimeMillis

        // A zero or negative playhead or duration is ignored. This keeps the division non-zero,
        // and it leaves lastPlayheadMillis unchanged.
        if (playheadMillis <= 0 || durationMillis <= 0) {
            return
        }

        // The value is a ratio, not a percent. For example, 5000 / 20000 = 0.25, which reaches the
        // first quartile.
        val progressPercent = playheadMillis / durationMillis.toFloat()

        // Handle replays: if playhead moves backwards near start, reset state
        if (playheadMillis < lastPlayheadMillis && playheadMillis < REPLAY_THRESHOLD_MILLIS) {
            started = false
            if (progressPercent < PROGRESS_FIRST_QUARTILE) firstQuartileReached = false
            if (progressPercent < PROGRESS_MID_POINT) midpointReached = false
            if (progressPercent < PROGRESS_THIRD_QUARTILE) thirdQuartileReached = false
        }

        // Fire quartile and start events if not yet reached
        when {
            progressPercent > 0 && !started -> {
                started = true
                listener?.onEvent(VideoAdEventType.STARTED)
            }
            progressPercent >= PROGRESS_FIRST_QUARTILE && !firstQuartileReached -> {
                firstQuartileReached = true
                listener?.onEvent(VideoAdEventType.FIRST_QUARTILE)
            }
            progressPercent >= PROGRESS_MID_POINT && !midpointReached -> {
                midpointReached = true
                listener?.onEvent(VideoAdEventType.MID_POINT)
            }
            progressPercent >= PROGRESS_THIRD_QUARTILE && !thirdQuartileReached -> {
                thirdQuartileReached = true
                listener?.onEvent(VideoAdEventType.THIRD_QUARTILE)
            }
        }

        // Fire tracking events with offsets
        var eventIterator = trackingEvents.iterator()
        while (eventIterator.hasNext()) {
            val tracking = eventIterator.next()
            val offsetMillis = tracking.offset.resolveOffset(durationMillis)
            when (tracking.event) {
                VastEvent.START,
                VastEvent.PROGRESS,
                VastEvent.FIRST_QUARTILE,
                VastEvent.MID_POINT,
                VastEvent.THIRD_QUARTILE -> {
                    // A negative offset never fires. An offset at or before the playhead is sent
                    // once and removed from trackingEvents. Because that list is never refilled, a
                    // replay does not resend it.
                    if (offsetMillis in 0..playheadMillis) {
                        TrackingSender.sendTrackingUrl(tracking.url, macros)
                        eventIterator.remove()
                    }
                }
                else -> {
                    // Other events are fired by fireEvent
                }
            }
        }
        // This is recorded only for updates that passed the guard, and it is used for replay
        // detection on the next update.
        lastPlayheadMillis = playheadMillis
    }

    fun onResume(macros: Map<String, String>) {
        fireEvent(VastEvent.RESUME, macros)
    }

    fun onRewind(macros: Map<String, String>) {
        fireEvent(VastEvent.REWIND, macros)
    }

    fun onSkip(macros: Map<String, String>) {
        fireEvent(VastEvent.SKIP, macros)
    }

    /**
     * Handles the player expansion status change event.
     * This can be called multiple times, with [playerExpanded] indicating the current status.
     *
     * @param playerExpanded Indicates whether the player is currently expanded.
     */
    private fun onPlayerExpansionChanged(playerExpanded: Boolean, macros: Map<String, String>) {
        // Each change sends two events, the PLAYER_ variant first and then the plain one.
        if (playerExpanded) {
            fireEvent(VastEvent.PLAYER_EXPAND, macros)
            fireEvent(VastEvent.EXPAND, macros)
        } else {
            fireEvent(VastEvent.PLAYER_COLLAPSE, macros)
            fireEvent(VastEvent.COLLAPSE, macros)
        }
    }

    /**
     * Handles the fullscreen status change event.
     * This can be called multiple times, with [fullscreen] indicating the current status.
     *
     * @param fullscreen Indicates whether the player is currently full-screen.
     */
    private fun onFullscreenChanged(fullscreen: Boolean, macros: Map<String, String>) {
        if (fullscreen) {
            fireEvent(VastEvent.FULLSCREEN, macros)
        } else {
            fireEvent(VastEvent.EXIT_FULLSCREEN, macros)
        }
    }

    private fun sendUrls(urls: List<String>, replacements: Map<String, String>) {
        TrackingSender.sendTrackingUrls(urls, replacements)
    }

    /**
     * Fires the specified tracking event using the event tracking URLs.
     * One-time events are removed after firing.
     *
     * @param event The tracking event to fire.
     */
    private fun fireEvent(event: VastEvent, macros: Map<String, String>) {
        val iterator = trackingEvents.iterator()
        val firedTrackingUrls = mutableListOf<String>()
        while (iterator.hasNext()) {
            val tracking = iterator.next()
            if (tracking.event == event) {
                TrackingSender.sendTrackingUrl(tracking.url, macros)
                firedTrackingUrls.add(tracking.url)
                // One-time events are removed after sending, so later calls for them send nothing.
                // Repeatable events stay and are sent on every call.
                if (event.oneTime) {
                    iterator.remove()
                }
            }
        }
    }

    companion object {
        private const val PROGRESS_FIRST_QUARTILE = 0.25f
        private const val PROGRESS_MID_POINT = 0.5f
        private const val PROGRESS_THIRD_QUARTILE = 0.75f

        private const val REPLAY_THRESHOLD_MILLIS = 200L
        private const val PLAYHEAD_MACRO = "ADPLAYHEAD"
    }
}
