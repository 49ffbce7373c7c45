/*
 * Binds one section-score row: the item is cast to PotentialUI.SectionScore, its team name fills
 * the name view, and its two-letter sport code picks the chart title string resource.
 */
package com.prinorio.custom.viewholder

import com.prinorio.R
import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.databinding.ItemPotentialAnalysisSectionScoreBinding
import com.prinorio.model.PotentialUI

class SectionScoreViewHolder(
    private val binding: ItemPotentialAnalysisSectionScoreBinding
) : BaseViewHolder(binding.root) {

    /**
     * An unknown sport code falls into the empty else branch, so the title keeps whatever text the
     * recycled view showed for an earlier item.
     */
    override fun bind(data: Any?, position: Int) = with(binding) {
        val type = (data as PotentialUI.SectionScore).section
        sectionScoreTeamName.text = type.teamName

        // Title text depends on the sport code
        when (type.sports) {
            "bk" -> sectionScoreTitle.setText(R.string.chart_bar_basketball)
            "sc" -> sectionScoreTitle.setText(R.string.chart_bar_soccer)
            "ft" -> sectionScoreTitle.setText(R.string.chart_bar_football)
            "bs" -> sectionScoreTitle.setText(R.string.chart_bar_baseball)
            "vl" -> sectionScoreTitle.setText(R.string.chart_bar_volleyball)
            "hk" -> sectionScoreTitle.setText(R.string.chart_bar_hockey)
            "es" -> sectionScoreTitle.setText(R.string.e_sports_bar_title)
            else -> {}
        }
    }
}
