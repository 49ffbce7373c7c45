/*
 * Tells DiffUtil how two snapshots of a mixed list of pick and banner rows differ. Picks are
 * matched by their responseData seq and banners by object identity, and a pick never matches a
 * banner. Once two rows are matched, a pick counts as changed only when one of six counters or
 * results differs, and a banner only when its size differs.
 */
package com.prinorio.custom.adapter

import androidx.recyclerview.widget.DiffUtil

import com.prinorio.model.PickShareUI

internal class PickItemDiff(
    private val oldItems: List<PickShareUI>,
    private val newItems: List<PickShareUI>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return when {
            oldItem is PickShareUI.Pick && newItem is PickShareUI.Pick -> {
                oldItem.responseData.seq == newItem.responseData.seq
            }

            oldItem is PickShareUI.Banner && newItem is PickShareUI.Banner -> {
                // Reference equality: a new banner object with equal content is treated as a
                // different row, so it is removed and inserted rather than updated.
                oldItem.banner === newItem.banner
            }

            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return when {
            oldItem is PickShareUI.Pick && newItem is PickShareUI.Pick -> {
                // Only these six fields are compared; for example, like_cnt going from 3 to 4
                // rebinds the row, while a change in any other responseData field does not.
                oldItem.responseData.like_cnt == newItem.responseData.like_cnt &&
                        oldItem.responseData.view_cnt == newItem.responseData.view_cnt &&
                        oldItem.responseData.comment_cnt == newItem.responseData.comment_cnt &&
                        oldItem.responseData.return_rate == newItem.responseData.return_rate &&
                        oldItem.responseData.hit_rate == newItem.responseData.hit_rate &&
                        oldItem.responseData.bet_result == newItem.responseData.bet_result
            }

            oldItem is PickShareUI.Banner && newItem is PickShareUI.Banner -> {
                // Two banners of equal size count as unchanged even when their entries differ.
                oldItem.banner.size == newItem.banner.size
            }

            else -> false
        }
    }
}
