/*
 * Drives auto-play of a media ad from how much of its view is on screen. render sets the media
 * view's background and, unless the observation condition resolves to Disabled, attaches a
 * ViewObserver and listens to an optional AdMuteView. Each exposure entry becomes a met flag in
 * applyViewObserverEntry and reaches onConditionChanged, which calls the open playback hooks that
 * subclasses implement. The atomic flags playPending, wasInBackground and focusLost carry state
 * between exposure, audio-focus and mute-view events. A non-IDLE mute status suspends exposure
 * handling while entries keep being recorded for replay, and destroy undoes what render set up.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import com.naver.ads.util.Validate
import com.naver.ads.video.AudioFocusManager
import com.naver.ads.visibility.DefaultViewObserverEntry
import com.naver.ads.visibility.ViewObserver
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.internal.AdVideoPlayer2
import com.naver.gfpsdk.internal.AutoPlayBehavior.AutoPlayBehaviorProvider
import com.naver.gfpsdk.internal.AutoPlayBehavior.MutableAutoPlayBehaviorProvider
import com.naver.gfpsdk.internal.AutoPlayBehavior.ResolvedAutoPlayBehavior
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.AutoPlayConfig.ObservationMode
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Defaults to Disabled, under which render attaches no observer and no exposure event reaches
 * onConditionChanged.
 */
open class MediaRenderer internal constructor(
    resolvedAd: ResolvedAd2,
    private val observationConditionProvider: ObservationConditionProvider =
        ResolvedObservationCondition.Disabled,
) : CompanionAd2<MediaRenderingOptions>(resolvedAd), MutableAutoPlayBehaviorProvider.Callback2 {

    /**
     * A mutable behavior provider yields a condition that is re-resolved on each read; any other
     * provider is resolved once here.
     */
    internal constructor(
        resolvedAd: ResolvedAd2,
        autoPlayBehaviorProvider: AutoPlayBehaviorProvider,
        autoPlayConfig: AutoPlayConfig,
    ) : this(resolvedAd, createObservationConditionProvider(autoPlayBehaviorProvider, autoPlayConfig))

    /**
     * Empty playback hooks; subclasses supply the player actions that onConditionChanged, the
     * audio-focus callbacks and destroy trigger.
     */
    open fun updatePlayWhenReady(updatePlayWhenReady: Boolean) {
    }

    open fun restore(forcePlayWhenReady: Boolean? = null) {
    }

    open fun onPlaybackStarted() {
    }

    open fun onPlaybackStopped() {
    }

    open fun getMediaType(): GfpMediaType = GfpMediaType.UNKNOWN

    open val volume: Float get() = -1f
    /**
     * When null, enableAudioFocus and disableAudioFocus do nothing.
     */
    open val audioFocusManager: AudioFocusManager? get() = null
    open val placeholderDrawable: Drawable? get() = null
    open val renderingOptionsOrNull: AdVideoPlayer2? get() = null

    private var mediaView: NdaMediaView? = null

    private var viewObserver: ViewObserver? = null
    private var rendererRef: WeakReference<AdMuteView>? = null

    /**
     * True while the attached AdMuteView reports a status other than IDLE; exposure entries are
     * then recorded but not applied.
     */
    internal var active: Boolean = false
        private set
    /**
     * Last exposure entry seen, replayed when the mute view returns to IDLE, when audio focus
     * returns or when the auto-play behavior changes; destroy resets it to this same empty entry.
     */
    private var viewObserverEntry: DefaultViewObserverEntry =
        DefaultViewObserverEntry(null, 0.0, 0, false, false, false, false)
    /**
     * Armed by the first below-threshold exposure, by audio focus coming back, or by destroy after
     * a background state; the next met exposure consumes it and calls onPlaybackStarted.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal val playPending = AtomicBoolean(false)
    /**
     * Set once when an entry reports the app in background, so onPlaybackStopped runs only once;
     * the next foreground entry clears it and calls restore.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal val wasInBackground = AtomicBoolean(false)
    /**
     * Set on audio-focus loss; while set, an unmet exposure does not arm playPending, so a later
     * met exposure does not restart playback.
     */
    internal val focusLost = AtomicBoolean(false)
    private val visibilityListener = AdMuteView.StatusChangeListener { status -> applyStatus(status) }

    /**
     * Resolved again on every read, so a DynamicObservationCondition follows the current auto-play
     * behavior.
     */
    private val resolvedObservationCondition: ResolvedObservationCondition
        get() = observationConditionProvider.resolve()

    /**
     * Under Always it only pauses when the view stops intersecting. Otherwise a met entry resumes
     * after background via restore() or starts a pending play; a background entry stops playback
     * once; an unmet foreground entry restores without forcing play after background, arms
     * playPending and pauses on the first miss, or pauses when the view is off screen.
     */
    protected open fun onConditionChanged(
        met: Boolean,
        inBackground: Boolean,
        isIntersected: Boolean
    ) {
        // Fails fast if called while the condition resolves to Disabled.
        Validate.checkState(resolvedObservationCondition != ResolvedObservationCondition.Disabled)

        if (resolvedObservationCondition == ResolvedObservationCondition.Always) {
            if (!isIntersected) updatePlayWhenReady(false)
            return
        }

        when {
            met -> {
                when {
                    // Returning from background wins over a pending first start; compareAndSet
                    // both tests and clears each flag, so each transition fires once.
                    wasInBackground.compareAndSet(true, false) -> {
                        // condition met when returning from background
                        focusLost.set(false)
                        restore()
                    }

                    // E.g. a view first seen at 30% arms playPending in the unmet branch; a later
                    // entry at 60% lands here and calls onPlaybackStarted once.
                    playPending.compareAndSet(true, false) -> {
                        // condition is met for the first time
                        focusLost.set(false)
                        onPlaybackStarted()
                    }
                }
            }

            inBackground -> {
                if (wasInBackground.compareAndSet(false, true)) {
                    onPlaybackStopped()
                }
            }

            else -> {
                when {
                    wasInBackground.compareAndSet(true, false) -> {
                        // video in foreground but below threshold when returning from background
                        focusLost.set(false)
                        restore(false)
                    }

                    // Only the first miss after a start arms playPending and pauses; later misses
                    // fall through to the intersection check below.
                    !focusLost.get() && playPending.compareAndSet(false, true) -> {
                        // video in foreground but below threshold
                        updatePlayWhenReady(false)
                    }

                    !isIntersected -> {
                        // video in foreground but not inteseted
                        updatePlayWhenReady(false)
                    }
                }
            }
        }
    }

    protected open fun onResolvedBehaviorChanged(
        old: ResolvedAutoPlayBehavior,
        new: ResolvedAutoPlayBehavior
    ) {
    }

    // Re-evaluates the last exposure when the auto-play behavior changes.
    final override fun onAutoPlayBehaviorChanged(
        old: ResolvedAutoPlayBehavior,
        new: ResolvedAutoPlayBehavior
    ) {
        // Re-evaluation is skipped while the mute view is active, since applyStatus replays the
        // entry when it returns to IDLE.
        onResolvedBehaviorChanged(old, new)
        if (!active) {
            applyViewObserverEntry(viewObserverEntry)
        }
    }

    fun enableAudioFocus() {
        audioFocusManager?.enable(object : AudioFocusManager.AudioFocusChangeCallbacks {
            // Marks the loss so unmet exposures stop re-arming playback, then pauses.
            override fun onAudioFocusLoss() {
                focusLost.set(true)
                updatePlayWhenReady(false)
            }

            // Acts only after a recorded loss: arms playPending and, unless the mute view is
            // active, replays the last entry so a met exposure starts playback at once.
            override fun onAudioFocusNone() {
                if (focusLost.compareAndSet(true, false)) {
                    playPending.set(true)
                    if (!active) {
                        applyViewObserverEntry(viewObserverEntry)
                    }
                }
            }
        })
    }

    fun disableAudioFocus() {
        audioFocusManager?.disable()
    }

    @CallSuper
    override fun render(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        adRenderListener: AdRenderer.AdRenderListener,
    ) {
        super.render(context, renderingOptions, adRenderListener)
        // Only a dynamic condition needs the behavior callback; destroy removes it again.
        val condition = observationConditionProvider
        if (condition is DynamicObservationCondition) {
            condition.dynamicAutoPlayBehavior.addCallback(this)
        }

        val mediaView = renderingOptions.mediaView.apply {
            initialize()
        }
        this.mediaView = mediaView
        when (renderingOptions.mediaBackgroundType) {
            MediaRenderingOptions.MediaBackgroundType.NONE -> mediaView.setBackgroundColor(Color.TRANSPARENT)
            MediaRenderingOptions.MediaBackgroundType.BLACK -> mediaView.setBackgroundColor(Color.BLACK)
            // Blurs the placeholder as background, or falls back to black when there is none.
            MediaRenderingOptions.MediaBackgroundType.BLUR -> {
                placeholderDrawable?.let { mediaView.setBlurredBackground(it) }
                    ?: mediaView.setBackgroundColor(Color.BLACK)
            }
        }
        // Checked once at render: if the condition is Disabled now, no observer or mute-view
        // listener is attached.
        if (resolvedObservationCondition != ResolvedObservationCondition.Disabled) {
            attachViewObserver(mediaView)
            // The current status is applied before listening, so an already active mute view
            // suspends exposure handling from the start; only a weak reference is kept for
            // removing the listener in destroy.
            renderingOptions.adMuteView?.apply {
                applyStatus(status)
                addStatusChangeListener(visibilityListener)
                rendererRef = WeakReference(this)
            }
        }
    }

    @CallSuper
    override fun destroy() {
        super.destroy()
        disconnectViewObserver()
        // Cleared before replay so the replay sees an unexposed, foreground, non-intersecting
        // view.
        viewObserverEntry = DefaultViewObserverEntry(null, 0.0, 0, false, false, false, false)
        active = false
        rendererRef?.get()?.removeStatusChangeListener(visibilityListener)
        rendererRef = null
        mediaView?.removeAllViews()
        mediaView = null
        // The replay ends in restore(false) if the background flag is still set, otherwise in
        // updatePlayWhenReady(false); under Always it pauses, under Disabled nothing happens.
        applyViewObserverEntry(viewObserverEntry)
        // A background flag the replay did not clear is turned into a pending play, so a later met
        // exposure starts playback.
        if (wasInBackground.compareAndSet(true, false)) playPending.set(true)
        disableAudioFocus()

        val condition = observationConditionProvider
        if (condition is DynamicObservationCondition) {
            condition.dynamicAutoPlayBehavior.removeCallback(this)
        }
    }

    companion object {
        private fun createObservationConditionProvider(
            provider: AutoPlayBehaviorProvider,
            config: AutoPlayConfig
        ): ObservationConditionProvider {
            return when {
                provider is MutableAutoPlayBehaviorProvider ->
                    DynamicObservationCondition(provider, config)
                else ->
                    resolveObservationCondition(provider.resolveAutoPlayBehavior(), config)
            }
        }

        private fun resolveObservationCondition(
            behavior: ResolvedAutoPlayBehavior,
            config: AutoPlayConfig
        ): ResolvedObservationCondition {
            // Never maps to Always, under which exposure can only pause playback, never start it.
            if (behavior == ResolvedAutoPlayBehavior.Never) {
                return ResolvedObservationCondition.Always
            }
            return when (config.observationMode) {
                ObservationMode.DEFAULT ->
                    ResolvedObservationCondition.Percentage(FIFTY_PERCENT)

                ObservationMode.CENTER_VERTICAL_LINE_MET ->
                    ResolvedObservationCondition.CenterVerticalLineMet
            }
        }
    }

    /**
     * The callback stores every entry but applies it only while the mute view is idle; observe()
     * runs only if an observer was created.
     */
    fun attachViewObserver(targetView: View) {
        viewObserver = ViewObserver.addExposureChangeObserver(targetView) { _, newEntry ->
            if (!active) {
                applyViewObserverEntry(newEntry)
            }
            viewObserverEntry = newEntry
        }?.apply {
            observe()
        }
    }

    private fun disconnectViewObserver() {
        viewObserver?.disconnect()
        viewObserver = null
    }

    private fun applyViewObserverEntry(viewObserverEntry: DefaultViewObserverEntry) {
        // Scaled to a percentage: a ratio of 0.5 gives 50 and meets the DEFAULT threshold of 50,
        // while 0.49 gives 49 and does not.
        val intersectingRatio = viewObserverEntry.intersectingRatio * ONE_HUNDRED.toFloat()
        val isCenterHorizontalMeet: Boolean = viewObserverEntry.isFullyIntersectingCenterHorizontal
        val isCenterVerticalMeet: Boolean = viewObserverEntry.isFullyIntersectingCenterVertical

        val isMetCondition = when (resolvedObservationCondition) {
            is ResolvedObservationCondition.Percentage ->
                intersectingRatio >=
                    (resolvedObservationCondition as ResolvedObservationCondition.Percentage).threshold

            ResolvedObservationCondition.CenterHorizontalLineMet ->
                isCenterHorizontalMeet

            ResolvedObservationCondition.CenterVerticalLineMet ->
                isCenterVerticalMeet

            ResolvedObservationCondition.FullyIntersecting ->
                isCenterHorizontalMeet && isCenterVerticalMeet

            // Neither counts as met; Always reacts only to intersection inside onConditionChanged.
            ResolvedObservationCondition.Always,
            ResolvedObservationCondition.Disabled -> false
        }
        dispatchExposureChange(
            isMetCondition,
            viewObserverEntry.inBackground,
            viewObserverEntry.isIntersecting
        )
    }

    /**
     * Drops every event while the condition resolves to Disabled.
     */
    private fun dispatchExposureChange(
        met: Boolean,
        inBackground: Boolean,
        isIntersected: Boolean
    ) {
        if (resolvedObservationCondition != ResolvedObservationCondition.Disabled) {
            onConditionChanged(met, inBackground, isIntersected)
        }
    }

    /**
     * A non-IDLE status forces an unmet, foreground, non-intersecting evaluation that pauses
     * playback and suspends exposure handling; on IDLE it clears playPending under Always or
     * Disabled, otherwise it replays the last entry.
     */
    private fun applyStatus(status: AdMuteStatus) {
        active = status != AdMuteStatus.IDLE
        if (active) {
            onConditionChanged(false, false, false)
        } else if (resolvedObservationCondition == ResolvedObservationCondition.Always ||
            resolvedObservationCondition == ResolvedObservationCondition.Disabled) {
            playPending.set(false)
        } else {
            applyViewObserverEntry(viewObserverEntry)
        }
    }

    /**
     * Each resolve() call maps the mutable provider's current behavior through
     * resolveObservationCondition.
     */
    internal class DynamicObservationCondition(
        val dynamicAutoPlayBehavior: MutableAutoPlayBehaviorProvider,
        private val autoPlayConfig: AutoPlayConfig
    ) : ObservationConditionProvider {
        override fun resolve(): ResolvedObservationCondition {
            return resolveObservationCondition(
                dynamicAutoPlayBehavior.resolveAutoPlayBehavior(),
                autoPlayConfig
            )
        }
    }

    internal interface ObservationConditionProvider {
        fun resolve(): ResolvedObservationCondition
    }

    /**
     * Each condition resolves to itself, so a fixed condition serves as its own provider.
     */
    @Suppress("unused")
    internal sealed interface ResolvedObservationCondition : ObservationConditionProvider {
        override fun resolve(): ResolvedObservationCondition = this
        object Always : ResolvedObservationCondition
        object Disabled : ResolvedObservationCondition
        object CenterHorizontalLineMet : ResolvedObservationCondition
        object CenterVerticalLineMet : ResolvedObservationCondition
        object FullyIntersecting : ResolvedObservationCondition
        /**
         * Percentage compared against the intersecting ratio times 100.
         */
        class Percentage(val threshold: Int) : ResolvedObservationCondition
    }
}

@VisibleForTesting
internal const val ONE_HUNDRED = 100

@VisibleForTesting
internal const val FIFTY_PERCENT = 50
