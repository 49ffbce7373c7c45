/*
 * Gives DiffUtil the rules for saved calculator entries. Only DefaultLow rows can pair, keyed by
 * the groupId of their totoMatchExpectedGroup. A paired row is unchanged only if combination,
 * saveDate and isSelected all stay equal.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.CalculatorSaveListUI

object CalculatorSaveListDiffCallback : DiffUtil.ItemCallback<CalculatorSaveListUI>() {

    override fun areItemsTheSame(
        oldItem: CalculatorSaveListUI,
        newItem: CalculatorSaveListUI
    ): Boolean {
        return when {
            oldItem is CalculatorSaveListUI.DefaultLow && newItem is CalculatorSaveListUI.DefaultLow -> {
                // Any other subtype, or a mixed pair, falls to false and is treated as a remove
                // plus an insert.
                oldItem.totoMatchExpectedGroup.groupId == newItem.totoMatchExpectedGroup.groupId
            }

            else -> {
                false
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: CalculatorSaveListUI,
        newItem: CalculatorSaveListUI
    ): Boolean {
        return when {
            oldItem is CalculatorSaveListUI.DefaultLow && newItem is CalculatorSaveListUI.DefaultLow -> {
                // The checks stop at the first difference found. Toggling isSelected alone is
                // enough to rebind the row.
                if (oldItem.totoMatchExpectedGroup.combination != newItem.totoMatchExpectedGroup.combination) {
                    return false
                }
                if (oldItem.totoMatchExpectedGroup.saveDate != newItem.totoMatchExpectedGroup.saveDate) {
                    return false
                }
                if (oldItem.totoMatchExpectedGroup.isSelected != newItem.totoMatchExpectedGroup.isSelected) {
                    return false
                }
                // Fields of the group other than these three don't trigger a rebind.
                true
            }

            else -> false
        }
    }
}
