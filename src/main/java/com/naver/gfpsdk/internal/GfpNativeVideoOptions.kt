/*
 * Bundles native video ad settings (an auto-play policy source, back buffer length, optional
 * overlay view factory, bitrate cap and optional QoE tracking info) into an immutable value, with
 * a Builder for stepwise construction and toBuilder for deriving a changed copy. Auto-play is
 * modeled as a provider that resolves to a sealed ResolvedAutoPlayBehavior: fixed behaviors
 * resolve to themselves, while MutableAutoPlayBehaviorProvider holds a changeable current behavior
 * and notifies weakly held callbacks with the old and new value whenever it changes.
 */
package com.naver.gfpsdk.internal

import com.naver.ads.video.player.ResolvedAdViewGroup
import com.naver.gfpsdk.provider.QoeTrackingInfo
import java.util.Collections
import java.util.WeakHashMap

data class GfpNativeVideoOptions @JvmOverloads constructor(
    val autoPlayBehaviorProvider: AutoPlayBehaviorProvider = ResolvedAutoPlayBehavior.Always(),
    val backBufferDurationMillis: Int = DEFAULT_BACK_BUFFER_DURATION_MILLIS,
    val adOverlayViewFactory: ResolvedAdViewGroup.Factory? = null,
    val maxBitrateKbps: Int = DEFAULT_MAX_BITRATE_KBPS,
    val qoeTrackingInfo: QoeTrackingInfo? = null,
) {
    enum class ApplicationLeftBehavior {
        USE_PAUSE_RESUME,
        USE_SUSPEND_RESTORE,
    }

    /**
     * Because each resolved behavior is itself a provider, a fixed choice such as Never can be
     * passed wherever an AutoPlayBehaviorProvider is expected.
     */
    sealed interface ResolvedAutoPlayBehavior : AutoPlayBehaviorProvider {

        // A resolved behavior provides itself.
        override fun resolveAutoPlayBehavior(): ResolvedAutoPlayBehavior = this

        /**
         * Implemented by Always and OnlyWifi, which both default to USE_SUSPEND_RESTORE; Never
         * carries no leaving behavior.
         */
        interface LeftBehaviorProvider : ResolvedAutoPlayBehavior {
            val leftApplicationBehavior: ApplicationLeftBehavior
        }

        object Never : ResolvedAutoPlayBehavior

        data class Always(
            override val leftApplicationBehavior: ApplicationLeftBehavior = ApplicationLeftBehavior.USE_SUSPEND_RESTORE,
        ) : LeftBehaviorProvider

        data class OnlyWifi(
            override val leftApplicationBehavior: ApplicationLeftBehavior = ApplicationLeftBehavior.USE_SUSPEND_RESTORE,
        ) : LeftBehaviorProvider

    }

    class MutableAutoPlayBehaviorProvider(
        initialResolvedAutoPlayBehavior: ResolvedAutoPlayBehavior,
    ) : AutoPlayBehaviorProvider {
        /**
         * The set is backed by a WeakHashMap, so adding the same callback twice keeps one entry,
         * and a callback no longer strongly referenced elsewhere can be collected and silently
         * dropped.
         */
        private val callbacks = Collections.newSetFromMap(WeakHashMap<Callback, Boolean>())

        private var resolvedAutoPlayBehavior = initialResolvedAutoPlayBehavior

        override fun resolveAutoPlayBehavior(): ResolvedAutoPlayBehavior = resolvedAutoPlayBehavior

        fun setResolvedAutoPlayBehavior(newResolvedAutoPlayBehavior: ResolvedAutoPlayBehavior) {
            // Setting an equal value fires nothing; since Always and OnlyWifi are data classes
            // compared by leftApplicationBehavior, passing a fresh Always() while Always() is
            // stored does not notify.
            if (resolvedAutoPlayBehavior != newResolvedAutoPlayBehavior) {
                val old = resolvedAutoPlayBehavior
                // The field is updated before callbacks run, so a callback that calls
                // resolveAutoPlayBehavior already sees the new value.
                resolvedAutoPlayBehavior = newResolvedAutoPlayBehavior

                callbacks.forEach {
                    it.onAutoPlayBehaviorChanged(old, newResolvedAutoPlayBehavior)
                }
            }
        }

        fun removeCallback(callback: Callback) {
            callbacks.remove(callback)
        }

        fun addCallback(callback: Callback) {
            callbacks.add(callback)
        }

        fun interface Callback {
            fun onAutoPlayBehaviorChanged(
                old: ResolvedAutoPlayBehavior,
                newBehavior: ResolvedAutoPlayBehavior,
            )
        }
    }

    fun interface AutoPlayBehaviorProvider {
        fun resolveAutoPlayBehavior(): ResolvedAutoPlayBehavior
    }

    class Builder {
        private var autoPlayBehaviorProvider: AutoPlayBehaviorProvider

        private var backBufferDurationMillis: Int
        private var adOverlayViewFactory: ResolvedAdViewGroup.Factory?
        private var maxBitrateKbps: Int
        private var qoeTrackingInfo: QoeTrackingInfo?

        /**
         * Creates a Builder initialized with default values.
         */
        internal constructor() : this(GfpNativeVideoOptions())

        /**
         * Copies every field of an existing options value; toBuilder relies on this to start a
         * modified copy.
         */
        internal constructor(videoOptions: GfpNativeVideoOptions) {
            autoPlayBehaviorProvider = videoOptions.autoPlayBehaviorProvider
            backBufferDurationMillis = videoOptions.backBufferDurationMillis
            adOverlayViewFactory = videoOptions.adOverlayViewFactory
            maxBitrateKbps = videoOptions.maxBitrateKbps
            qoeTrackingInfo = videoOptions.qoeTrackingInfo
        }

        fun setAutoPlayBehaviorProvider(autoPlayBehaviorProvider: AutoPlayBehaviorProvider): Builder =
            apply {
                this.autoPlayBehaviorProvider = autoPlayBehaviorProvider
            }

        fun setMaxBitrateKbps(maxBitrateKbps: Int): Builder = apply {
            this.maxBitrateKbps = maxBitrateKbps
        }

        /**
         * Sets video back buffer duration in ms. The BackBuffer is buffer that keeps
         * the data for which the current playback position has already passed.
         *
         * @param backBufferDurationMillis the default back buffer in milliseconds
         */
        fun setBackBufferDurationMillis(backBufferDurationMillis: Int): Builder = apply {
            this.backBufferDurationMillis = backBufferDurationMillis
        }

        fun setAdOverlayViewFactory(
            adOverlayViewFactory: ResolvedAdViewGroup.Factory,
        ): Builder = apply {
            this.adOverlayViewFactory = adOverlayViewFactory
        }

        fun setQoeTrackingInfo(qoeTrackingInfo: QoeTrackingInfo): Builder = apply {
            this.qoeTrackingInfo = qoeTrackingInfo
        }

        /**
         * Builds a [GfpNativeVideoOptions] instance using the values from this [Builder].
         */
        fun build(): GfpNativeVideoOptions = GfpNativeVideoOptions(
            autoPlayBehaviorProvider,
            backBufferDurationMillis,
            adOverlayViewFactory,
            maxBitrateKbps,
            qoeTrackingInfo,
        )

    }

    /**
     * Requiring this Kotlin version hides toBuilder from Kotlin callers while Java callers can
     * still use it.
     */
    @SinceKotlin("999.9")
    fun toBuilder(): Builder = Builder(this)

    companion object {
        // Internal, unlike DEFAULT_MAX_BITRATE_KBPS, so only the default bitrate is visible
        // outside the module.
        internal const val DEFAULT_BACK_BUFFER_DURATION_MILLIS: Int = 100
        const val DEFAULT_MAX_BITRATE_KBPS = 800
    }
}
