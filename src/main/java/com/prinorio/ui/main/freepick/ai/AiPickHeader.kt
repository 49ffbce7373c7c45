/*
 * Fills the AI pick round header from the item's round data and dims the whole header to 0.3 alpha
 * unless inqueryType is exactly "A".
 */
package com.prinorio.ui.main.freepick.ai

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.HolderAipickHeaderBinding
import com.prinorio.model.AiPickUI
import com.prinorio.util.CommonUtils
import java.util.Locale

class AiPickHeader(val binding: HolderAipickHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AiPickUI.AiPickHeader?) {
        // A null item leaves the text and selection state from an earlier binding in place.
        if (item != null) {
            val round = item.round
            val context = binding.root.context

            if ("A" == item.inqueryType) {
                binding.aiPickRound.isSelected = true
                binding.aiHeaderStroke.isSelected = true
                binding.aiHeaderRoot.alpha = 1.0f
            } else {
                binding.aiPickRound.isSelected = false
                binding.aiHeaderStroke.isSelected = false
                binding.aiHeaderRoot.alpha = 0.3f
            }

            binding.aiPickDate.text = context.getString(R.string.ai_round_title, round.game_year, round.game_round)
            // recmd_date is parsed with the yyyy-MM-dd HH:mm:ss pattern and reformatted by
            // CommonUtils.convertDateFormat using Locale.KOREA.
            binding.aiPickTitle.text = context.getString(R.string.ai_schedule_date_time,
                CommonUtils.convertDateFormat(round.recmd_date, "yyyy-MM-dd HH:mm:ss" ,"dd일(EEE)", Locale.KOREA),
                round.recmd_round)
            binding.aiPickRate.text = context.getString(R.string.data_rate, round.recmd_rate)
            // A null recmd_list counts as 0 games; a list with 3 entries shows "3".
            binding.aiPickGameCount.text = context.getString(R.string.data_game, (round.recmd_list?.size ?: 0).toString())
        }
    }
}
