/*
 * Shows one bookmaker's home win, draw and loss odds for the Japan odds list. Each rate has an
 * arrow that marks whether it went up or down.
 */
package com.prinorio.custom.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.databinding.HolderGlobalOddsJpBinding
import com.prinorio.model.GlobalOddsJPUI

class GlobalOddsJPHolder(val binding: HolderGlobalOddsJpBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: GlobalOddsJPUI.GlobalOddsJP?) {
        // This is a plain let, not ?.let, so the block still runs when item or rateInfo is null.
        // The row is then reset to an empty name, dashes and no arrows instead of keeping old
        // values.
        item?.rateInfo.let { it ->

            // 베팅사이트명
            binding.betName.text = it?.book_name

            // 홈 승
            binding.homeWinRate.text = it?.home_w_rate ?: "-"
            binding.homeDrawRate.text = it?.home_d_rate ?: "-"
            binding.homeLoseRate.text = it?.home_l_rate ?: "-"

            val rateUp = ContextCompat.getDrawable(binding.root.context, R.drawable.icn_rate_up)
            val rateDown = ContextCompat.getDrawable(binding.root.context, R.drawable.icn_rate_down)

            // Only "u" and "d" give an icon, and any other code, including null, gives null. For
            // example, home_w_rate_change "u" puts the up arrow in the right-hand slot of
            // homeWinRate, and null there clears an arrow left by a recycled row.
            val homeWRateIcon = when (it?.home_w_rate_change) {
                "u" -> rateUp
                "d" -> rateDown
                else -> null
            }

            val homeDRateIcon = when (it?.home_d_rate_change) {
                "u" -> rateUp
                "d" -> rateDown
                else -> null
            }

            val homeLRateIcon = when (it?.home_l_rate_change) {
                "u" -> rateUp
                "d" -> rateDown
                else -> null
            }

            // 배당률 방향 변화에 따른 화살표 아이콘 적용
            binding.homeWinRate.setCompoundDrawablesWithIntrinsicBounds(null, null, homeWRateIcon, null)
            binding.homeDrawRate.setCompoundDrawablesWithIntrinsicBounds(null, null, homeDRateIcon, null)
            binding.homeLoseRate.setCompoundDrawablesWithIntrinsicBounds(null, null, homeLRateIcon, null)
        }
    }
}
