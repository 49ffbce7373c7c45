/*
 * Tells DiffUtil how to pair cheer rows. User and Admin rows pair only within their own subtype,
 * by cheer.no. User rows then compare many display fields, while Admin rows compare only date and
 * comment. Any other subtype never pairs.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.CheerUI

object CheerDiffCallback : DiffUtil.ItemCallback<CheerUI>() {

    /**
     * Rows of the two subtypes never pair, even with the same no.
     */
    override fun areItemsTheSame(oldItem: CheerUI, newItem: CheerUI): Boolean {
        return when {
            oldItem is CheerUI.User && newItem is CheerUI.User -> {
                oldItem.cheer.no == newItem.cheer.no
            }

            oldItem is CheerUI.Admin && newItem is CheerUI.Admin -> {
                oldItem.cheer.no == newItem.cheer.no
            }

            else -> {
                false
            }
        }
    }

    override fun areContentsTheSame(oldItem: CheerUI, newItem: CheerUI): Boolean {
        return when {
            // Each check returns on the first differing field, so the order of the checks only
            // affects how early the method exits.
            oldItem is CheerUI.User && newItem is CheerUI.User -> {
                if (oldItem.cheer.nickname != newItem.cheer.nickname) {
                    return false
                }
                if (oldItem.cheer.profileThumb != newItem.cheer.profileThumb) {
                    return false
                }

                if (oldItem.cheer.date != newItem.cheer.date) {
                    return false
                }

                if (oldItem.cheer.summaryClass != newItem.cheer.summaryClass) {
                    return false
                }

                if (oldItem.cheer.matchInfo != newItem.cheer.matchInfo) {
                    return false
                }

                if (oldItem.cheer.sports != newItem.cheer.sports) {
                    return false
                }

                if (oldItem.cheer.isWrite != newItem.cheer.isWrite) {
                    return false
                }

                if (oldItem.cheer.isManager != newItem.cheer.isManager) {
                    return false
                }

                if (oldItem.cheer.isWriteAllCheer != newItem.cheer.isWriteAllCheer) {
                    return false
                }

                if (oldItem.cheer.comment != newItem.cheer.comment) {
                    return false
                }

                // Only the first thumbnail is compared. For example, lists [a, b] and [a, c] pass
                // this check and the size check, so the row is not rebound.
                if (oldItem.cheer.photoThumb?.firstOrNull() != newItem.cheer.photoThumb?.firstOrNull()) {
                    return false
                }

                // Null and empty lists differ here: null gives a size of null, while an empty list
                // gives 0, so that pair returns false even though both first elements are null.
                if (oldItem.cheer.photoThumb?.size != newItem.cheer.photoThumb?.size) {
                    return false
                }

                if (oldItem.cheer.referNickname != newItem.cheer.referNickname) {
                    return false
                }

                // Every listed field matched, so the row keeps its current binding.
                true
            }

            // Admin rows rebind only on a date or comment change; nickname, photos and the other
            // User fields are not checked.
            oldItem is CheerUI.Admin && newItem is CheerUI.Admin -> {
                if (oldItem.cheer.date != newItem.cheer.date) {
                    return false
                }

                if (oldItem.cheer.comment != newItem.cheer.comment) {
                    return false
                }

                true
            }

            else -> {
                false
            }
        }
    }

}
