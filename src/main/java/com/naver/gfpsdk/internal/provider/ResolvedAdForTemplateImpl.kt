/*
 * Wraps a resolved ad together with a slot template. Through delegation, every ResolvedAd2 member
 * forwards to the wrapped ad.
 */
package com.naver.gfpsdk.internal.provider

import android.view.ViewGroup
import com.naver.gfpsdk.internal.provider.nativead.template.slot.NativeSlotType
import com.naver.gfpsdk.internal.provider.nativead.template.slot.SlotNativeTemplateView

data class ResolvedAdForTemplateImpl(
    val resolvedAd: ResolvedAd2,
    override val slotNativeTemplate: NativeSlotType,
) : SlotNativeAd,
    ResolvedAd2 by resolvedAd {

    /**
     * The template's factory builds the view. It receives this wrapper, not the inner ad, along
     * with the slot index.
     */
    override fun createSlotView(viewGroup: ViewGroup, indexInSlots: Int): SlotNativeTemplateView.AspectRatioCase? {
        return slotNativeTemplate.aspectRatioCaseFactory(viewGroup, this, indexInSlots)
    }
}
