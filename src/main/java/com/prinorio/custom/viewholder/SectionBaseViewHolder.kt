/*
 * Binds a section summary row, copying the section's title, base team name and win, draw and lose
 * values into five text views.
 */
package com.prinorio.custom.viewholder

import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.databinding.ItemPotentialAnalysisSectionBaseBinding
import com.prinorio.model.PotentialUI

class SectionBaseViewHolder(
    val binding: ItemPotentialAnalysisSectionBaseBinding
) : BaseViewHolder(binding.root) {

    override fun bind(data: Any?, position: Int) {

        // The cast throws if data is null or not a PotentialUI.SectionBase.
        val section = (data as PotentialUI.SectionBase).section

        binding.apply {
            sectionBaseTitle.text = section.title
            sectionBaseTeamName.text = section.teamBase
            sectionBaseWin.text = section.win
            sectionBaseDraw.text = section.draw
            sectionBaseLose.text = section.lose
        }
    }
}
