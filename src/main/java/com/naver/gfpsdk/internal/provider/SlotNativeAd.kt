/*
 * Extends ResolvedAd2 with a slot template and a way to build a slot view from that template.
 */
package com.naver.gfpsdk.internal.provider

import android.view.ViewGroup
import com.naver.gfpsdk.internal.provider.nativead.template.slot.NativeSlotType
import com.naver.gfpsdk.internal.provider.nativead.template.slot.SlotNativeTemplateView

interface SlotNativeAd : ResolvedAd2 {
    val slotNativeTemplate: NativeSlotType
    /**
     * The result is nullable. The indexInSlots value gives this ad's index among the slots.
     */
    fun createSlotView(
        viewGroup: ViewGroup,
        indexInSlots: Int,
    ): SlotNativeTemplateView.AspectRatioCase?

    override fun equals(other: Any?): Boolean

    override fun hashCode(): Int
}
