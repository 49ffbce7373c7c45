/*
 * Describes one companion ad slot: its size, the host ViewGroup, the rendering type and a tag that
 * marks the view placed inside it.
 */
package com.naver.ads.internal.video

import android.view.View
import android.view.ViewGroup
import com.naver.ads.video.player.CompanionAdSlot

internal data class CompanionAdSlotImpl(
    override val width: Int,
    override val height: Int,
    override val container: ViewGroup,
    override val renderingType: CompanionAdSlot.RenderingType,
    val tag: Any,
) : CompanionAdSlot {

    /**
     * Plain mutable list, so the same listener can be added twice, and remove drops only one copy.
     */
    val clickListeners: MutableList<CompanionAdSlot.ClickListener> = mutableListOf()

    override fun addClickListener(listener: CompanionAdSlot.ClickListener) {
        clickListeners.add(listener)
    }

    override fun removeClickListener(listener: CompanionAdSlot.ClickListener) {
        clickListeners.remove(listener)
    }

    override val isFilled: Boolean
        get() = (container.findViewWithTag<View?>(tag)?.parent as? View)?.visibility == View.VISIBLE
}
