/*
 * Tells a list differ whether two odds rows are the same entry and whether their shown data is
 * unchanged. Both checks only compare WinnerOddsJP items, so any other pairing of subtypes counts
 * as different.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil

import com.prinorio.model.WinnerOddsJPUI

object WinnerOddsJPDiffCallback : DiffUtil.ItemCallback<WinnerOddsJPUI>() {
    /**
     * Identity is the pair rate plus rateNo, so a changed rate makes the row count as a new item
     * rather than an updated one.
     */
    override fun areItemsTheSame(oldItem: WinnerOddsJPUI, newItem: WinnerOddsJPUI): Boolean {
        return if (oldItem is WinnerOddsJPUI.WinnerOddsJP && newItem is WinnerOddsJPUI.WinnerOddsJP) {
            val oldItemOddsJP = oldItem.oddsJP
            val newItemOddsJP = newItem.oddsJP
            oldItemOddsJP.rate == newItemOddsJP.rate && oldItemOddsJP.rateNo == newItemOddsJP.rateNo
        } else false
    }

    /**
     * Compares rateNo, rateTitle, rate and selectItem in that order. A change in selectItem alone
     * still counts as a content change and triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: WinnerOddsJPUI, newItem: WinnerOddsJPUI): Boolean {
        return if (oldItem is WinnerOddsJPUI.WinnerOddsJP && newItem is WinnerOddsJPUI.WinnerOddsJP) {
            val oldItemOddsJP = oldItem.oddsJP
            val newItemOddsJP = newItem.oddsJP
            when {
                oldItemOddsJP.rateNo != newItemOddsJP.rateNo -> false
                oldItemOddsJP.rateTitle != newItemOddsJP.rateTitle -> false
                oldItemOddsJP.rate != newItemOddsJP.rate -> false
                oldItemOddsJP.selectItem != newItemOddsJP.selectItem -> false
                else -> true
            }
        } else false
    }
}
