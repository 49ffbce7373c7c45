/*
 * Tells a RecyclerView's DiffUtil which cheer history rows are the same entry and whether a kept
 * row must be redrawn. Basic and Community rows are keyed by cheer number and footers by equality.
 * A row that switches variant is never treated as the same item, so DiffUtil removes and reinserts
 * it.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.CheerHistoryUI

object CheerHistoryDiffCallback : DiffUtil.ItemCallback<CheerHistoryUI>() {
    override fun areItemsTheSame(oldItem: CheerHistoryUI, newItem: CheerHistoryUI): Boolean {
        return if (oldItem is CheerHistoryUI.Basic && newItem is CheerHistoryUI.Basic) {
            oldItem.cheer.no == newItem.cheer.no
        } else if (oldItem is CheerHistoryUI.Community && newItem is CheerHistoryUI.Community) {
            oldItem.cheer.no == newItem.cheer.no
        } else if (oldItem is CheerHistoryUI.Footer && newItem is CheerHistoryUI.Footer) {
            oldItem == newItem
        } else {
            false
        }
    }

    /**
     * Reached only for pairs that areItemsTheSame accepted. Only the listed fields count, so a
     * change elsewhere in cheer does not redraw the row.
     */
    override fun areContentsTheSame(oldItem: CheerHistoryUI, newItem: CheerHistoryUI): Boolean {
        return if (oldItem is CheerHistoryUI.Basic && newItem is CheerHistoryUI.Basic) {
            oldItem.cheer.date == newItem.cheer.date &&
                    oldItem.cheer.sports == newItem.cheer.sports &&
                    oldItem.cheer.comment == newItem.cheer.comment &&
                    oldItem.cheer.photo_thumb?.firstOrNull() == newItem.cheer.photo_thumb?.firstOrNull() &&
                    oldItem.cheer.photo_thumb?.size == newItem.cheer.photo_thumb?.size &&
                    oldItem.cheer.refer_nickname == newItem.cheer.refer_nickname
        } else if (oldItem is CheerHistoryUI.Community && newItem is CheerHistoryUI.Community) {
            oldItem.cheer.date == newItem.cheer.date &&
                    oldItem.cheer.sports == newItem.cheer.sports &&
                    oldItem.cheer.comment == newItem.cheer.comment &&
                    oldItem.cheer.photo_thumb?.firstOrNull() == newItem.cheer.photo_thumb?.firstOrNull() &&
                    oldItem.cheer.photo_thumb?.size == newItem.cheer.photo_thumb?.size &&
                    oldItem.cheer.refer_nickname == newItem.cheer.refer_nickname
        } else if (oldItem is CheerHistoryUI.Footer && newItem is CheerHistoryUI.Footer) {
            // A footer paired with a footer always reports changed content, so it is rebound on
            // every diff.
            false
        } else {
            false
        }
    }
}
