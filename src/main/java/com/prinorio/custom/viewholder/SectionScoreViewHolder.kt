package com.prinorio.custom.viewholder

import com.mbridge.msdk.dycreator.baseview.ErrorToastPresenter
import com.prinorio.R
import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.databinding.ItemPotentialAnalysisSectionScoreBinding
import com.prinorio.model.PotentialUI

class SectionScoreViewHolder(
    private val binding: ItemPotentialAnalysisSectionScoreBinding
) : BaseViewHolder(binding.root) {

    /**
     * data must be a PotentialUI.SectionScore; any other value, null included, makes the cast
     * throw.
     */
    override fun bind(data: Any?, position: Int) = with(binding) {
        val type = (data as PotentialUI.SectionScore).section
        sectionScoreTeamName.text = type.teamName

        // Title text depends on the sport code
        when (type.sports) {
            "bk" -> ErrorToastPresenter.showToast(itemView, R.string.chart_bar_basketball, sectionScoreTitle)
            "sc" -> ErrorToastPresenter.showToast(itemView, R.string.chart_bar_soccer, sectionScoreTitle)
            "ft" -> ErrorToastPresenter.showToast(itemView, R.string.chart_bar_football, sectionScoreTitle)
            "bs" -> ErrorToastPresenter.showToast(itemView, R.string.chart_bar_baseball, sectionScoreTitle)
            "vl" -> ErrorToastPresenter.showToast(itemView, R.string.chart_bar_volleyball, sectionScoreTitle)
            "hk" -> ErrorToastPresenter.showToast(itemView, R.string.chart_bar_hockey, sectionScoreTitle)
            "es" -> ErrorToastPresenter.showToast(itemView, R.string.e_sports_bar_title, sectionScoreTitle)
            else -> {}
        }
    }
}
