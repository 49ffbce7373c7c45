/*
 * Tells RecyclerView's DiffUtil how to pair AiPickUI rows between an old and a new list. Rows pair
 * only within one subtype, and game rows must also share schedule_info_seq. Paired game rows are
 * then compared as whole objects with ==.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.AiPickUI

object AiPickDiffCallback : DiffUtil.ItemCallback<AiPickUI>() {
    override fun areItemsTheSame(oldItem: AiPickUI, newItem: AiPickUI): Boolean {
        return when {
            // Any two Header rows count as the same item, since there is no key to compare.
            oldItem is AiPickUI.Header && newItem is AiPickUI.Header -> true
            oldItem is AiPickUI.MyGamePick && newItem is AiPickUI.MyGamePick -> oldItem.aiGame.schedule_info_seq == newItem.aiGame.schedule_info_seq
            oldItem is AiPickUI.AiPickGame && newItem is AiPickUI.AiPickGame -> oldItem.aiGame.schedule_info_seq == newItem.aiGame.schedule_info_seq
            else -> false
        }
    }

    /**
     * Header pairs fall to else and return false, so a paired header is reported as changed on
     * every diff.
     */
    override fun areContentsTheSame(oldItem: AiPickUI, newItem: AiPickUI): Boolean {
        return when {
            oldItem is AiPickUI.MyGamePick && newItem is AiPickUI.MyGamePick -> oldItem == newItem
            oldItem is AiPickUI.AiPickGame && newItem is AiPickUI.AiPickGame -> oldItem == newItem
            else -> false
        }
    }

}
