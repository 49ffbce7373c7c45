/*
 * Binds a league section row, copying the section's team name, title and win, draw and lose values
 * into five text views.
 */
package com.prinorio.custom.viewholder

import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.databinding.ItemPotentialAnalysisSectionLeagueBinding
import com.prinorio.model.PotentialUI

class SectionLeagueViewHolder(
    val binding: ItemPotentialAnalysisSectionLeagueBinding
) : BaseViewHolder(binding.root) {

    override fun bind(data: Any?, position: Int) {
        // The cast throws for null or any type other than PotentialUI.SectionLeague, so the
        // adapter must send only that item here.
        val section = (data as PotentialUI.SectionLeague).section

        binding.apply {
            sectionLeagueTeamName.text = section.teamName
            sectionLeagueTitle.text = section.title
            sectionLeagueWin.text = section.win
            sectionLeagueDraw.text = section.draw
            sectionLeagueLose.text = section.lose
        }
    }
}
