package com.naver.ads.video.player

import android.os.SystemClock
import android.view.ViewGroup
import com.naver.ads.internal.video.CompanionAdSlotImpl

/**
 * A hosting view to place the companion ad content.
 */
public interface CompanionAdSlot {
    public interface ClickListener {
        /**
         * Called when the user interacted with the companion ad.
         *
         * Implementations of this interface will be used to notify the
         * host application that a companion ad has been clicked.
         */
        public fun onCompanionAdClick()
    }

    /**
     * ALLOW_ONLY_END_CARD rejects companions whose rendering mode is CONCURRENT.
     * ALLOW_ONLY_CONCURRENT rejects END_CARD companions. A rejected companion is reported as
     * COMPANION_AD_RENDERING_FAILED.
     */
    public enum class RenderingType {
        ALLOW_ONLY_CONCURRENT,
        ALLOW_ONLY_END_CARD,
    }

    public companion object {
        /**
         * Constant for [width] and [height]
         * that indicates a fluid companion ad size.
         */
        public const val FLUID_SIZE: Int = -2

        /**
         * Java callers get CompanionAdSlot.create(...) as a static call, but they must pass all
         * four arguments because the default renderingType is Kotlin-only.
         */
        @JvmStatic
        public fun create(
            width: Int,
            height: Int,
            container: ViewGroup,
            renderingType: RenderingType = RenderingType.ALLOW_ONLY_END_CARD,
        ): CompanionAdSlot {
            // The creation time comes from the uptime clock, so changes to the wall clock never
            // shift it.
            return CompanionAdSlotImpl(width, height, container, renderingType, SystemClock.uptimeMillis())
        }
    }

    /**
     * A hosting view that can be subscribed for click event.
     */
    public val container: ViewGroup

    /**
     * The width of companion ad to be displayed.
     *
     * @see [CompanionAdSlot.FLUID_SIZE]
     */
    public val width: Int

    /**
     * The height of companion ad to be displayed.
     *
     * @see [CompanionAdSlot.FLUID_SIZE]
     */
    public val height: Int

    /**
     * Rendering behaviour setup for companion ad to be displayed.
     */
    public val renderingType: RenderingType

    /**
     * Indicates whether a companion ad slot is filled with an ad.
     */
    public val isFilled: Boolean

    /**
     * Adds a callback to be notified when the companion ad is clicked.
     */
    public fun addClickListener(listener: ClickListener)

    /**
     * Removes the specified [listener] from collection of a listeners
     * that will be notified when the companion ad is clicked.
     */
    public fun removeClickListener(listener: ClickListener)
}
