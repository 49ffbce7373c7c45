/*
 * Feeds slot-based native ads into a RecyclerView. Each item's template view type picks the
 * NativeSlotType that creates its holder, and binding passes the slot grid's ratio for that
 * position. Attaching a holder applies the grid's cached aspect-ratio case for the item's id.
 */
package com.naver.gfpsdk.internal.provider

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.naver.ads.util.ClickHandler
import com.naver.ads.util.Validate
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.internal.provider.nativead.template.slot.AspectRatioView
import com.naver.gfpsdk.internal.provider.nativead.template.slot.NativeSlotType

internal class NativeAdAdapter(
    private val clickHandler: ClickHandler,
    private val nativeAdOptions: GfpNativeAdOptions,
    private val slotGrid: NativeAdSlotLayout,
    private val callback: AdRenderer.AdRenderListener,
) : ListAdapter<SlotNativeAd, SlotViewHolder>(DiffCallback) {

    /**
     * Both checks use equality, so a changed item is treated as a removal plus an insertion rather
     * than an in-place update.
     */
    object DiffCallback : DiffUtil.ItemCallback<SlotNativeAd>() {

        override fun areItemsTheSame(oldItem: SlotNativeAd, newItem: SlotNativeAd): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SlotNativeAd, newItem: SlotNativeAd): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemId(position: Int): Long {
        val targetItem = getItem(position)
        // The id is the index of the first item equal to the one at the given position, so equal
        // items share an id: in [A, B, A], position 2 gets 0. NO_ITEM_ID is returned only if no
        // match is found.
        return currentList.map { if (it == targetItem) currentList.indexOf(it).toLong() else NO_ITEM_ID }
            .firstOrNull { it >= 0L }
            ?: NO_ITEM_ID
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).slotNativeTemplate.viewType
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        val baseHeight = slotGrid.getItemRatio(position)
        val resolvedAdForTemplate = getItem(position)
        holder.bind(baseHeight, resolvedAdForTemplate, clickHandler)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        // A view type with no matching NativeSlotType fails checkNotNull.
        return Validate.checkNotNull(NativeSlotType.fromViewType(viewType))
            .createSlotView(parent, nativeAdOptions, callback)
    }

    override fun onViewAttachedToWindow(holder: SlotViewHolder) {
        val slotNativeTemplateView = holder.slotContainer
        if (slotNativeTemplateView is AspectRatioView) {
            // When the grid has no cached slot for the id, the view's aspect ratio is left as it
            // is.
            slotGrid.getCachedSlot(getItemId(holder.layoutPosition).toInt())?.let {
                slotNativeTemplateView.setAspectRatioCase(it)
            }
        }
        super.onViewAttachedToWindow(holder)
    }

    companion object {
        private const val NO_ITEM_ID = -1L
    }
}
