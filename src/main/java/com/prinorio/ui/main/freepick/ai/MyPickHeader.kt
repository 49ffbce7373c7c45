/*
 * Binds an AI pick round header by filling four labels from the item's round through string
 * resources: the year and round title, the recommendation time and round, the hit rate and the
 * game count. A null item leaves the views untouched.
 */
package com.prinorio.ui.main.freepick.ai

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.databinding.HolderMypickHeaderBinding
import com.prinorio.model.AiPickUI
import com.prinorio.util.CommonUtils

import java.util.Locale

class MyPickHeader(
    val binding: HolderMypickHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The trailing ?: Unit gives the function the type Unit whether or not item is null.
     */
    fun bind(item: AiPickUI.MyPickHeader?) = item?.let {
        val context = binding.root.context
        val round = item.round
        binding.aiPickDate.text = context.getString(
            R.string.ai_round_title,
            round.game_year,
            round.game_round
        )
        // recmd_date must match "yyyy-MM-dd HH:mm:ss". It is shown again as the day of the month
        // with a short weekday, in the Korean locale.
        binding.aiPickTitle.text = context.getString(
            R.string.ai_schedule_date_time,
            CommonUtils.convertDateFormat(
                round.recmd_date,
                "yyyy-MM-dd HH:mm:ss",
                "dd일(EEE)",
                Locale.KOREA
            ),
            round.recmd_round
        )
        binding.aiPickRate.text = context.getString(
            R.string.data_rate,
            round.recmd_rate
        )
        // A null recmd_list shows the count as "0". Otherwise the list's size is shown as text.
        binding.aiPickGameCount.text = context.getString(
            R.string.data_game,
            round.recmd_list?.size?.toString() ?: 0.toString()
        )
    } ?: Unit
}
