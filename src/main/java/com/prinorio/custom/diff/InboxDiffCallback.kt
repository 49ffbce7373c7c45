/*
 * Compares old and new lists of InboxUI rows for DiffUtil. A Reply row is identified by the no of
 * its cheer, and any footer pairs with any other footer. For paired replies, the displayed fields
 * are compared one by one, so a change in one of them rebinds only that row.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.InboxUI

object InboxDiffCallback : DiffUtil.ItemCallback<InboxUI>() {
    override fun areItemsTheSame(oldItem: InboxUI, newItem: InboxUI): Boolean {
        return when {
            // Replies with equal cheer no are treated as the same row, so an edited reply is
            // updated in place instead of being removed and inserted.
            oldItem is InboxUI.Reply && newItem is InboxUI.Reply ->
                oldItem.cheer.no == newItem.cheer.no

            oldItem is InboxUI.Footer && newItem is InboxUI.Footer ->
                true

            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: InboxUI, newItem: InboxUI): Boolean {
        return when {
            oldItem is InboxUI.Reply && newItem is InboxUI.Reply -> {
                // The photos are compared only by their first thumbnail and by their count: [a, b]
                // against [a, c] counts as unchanged. A null list against an empty one differs,
                // because the sizes null and 0 are not equal.
                if (oldItem.cheer.nickname != newItem.cheer.nickname) false
                else if (oldItem.cheer.profileThumb != newItem.cheer.profileThumb) false
                else if (oldItem.cheer.date != newItem.cheer.date) false
                else if (oldItem.cheer.summaryClass != newItem.cheer.summaryClass) false
                else if (oldItem.cheer.matchInfo != newItem.cheer.matchInfo) false
                else if (oldItem.cheer.sports != newItem.cheer.sports) false
                else if (oldItem.cheer.isWrite != newItem.cheer.isWrite) false
                else if (oldItem.cheer.isManager != newItem.cheer.isManager) false
                else if (oldItem.cheer.isWriteAllCheer != newItem.cheer.isWriteAllCheer) false
                else if (oldItem.cheer.comment != newItem.cheer.comment) false
                else if (oldItem.cheer.photoThumb?.firstOrNull() != newItem.cheer.photoThumb?.firstOrNull()) false
                else if (oldItem.cheer.photoThumb?.size != newItem.cheer.photoThumb?.size) false
                else if (oldItem.cheer.referNickname != newItem.cheer.referNickname) false
                else true
            }

            // The footer has no content to compare, so it is never rebound.
            oldItem is InboxUI.Footer && newItem is InboxUI.Footer ->
                true

            else -> false
        }
    }
}
