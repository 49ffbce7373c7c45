/*
 * Binds a section-title row by casting the item to PotentialUI.SectionTitle and setting the title
 * view from that section's string resource.
 */
package com.prinorio.custom.viewholder

import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.databinding.ItemPotentialAnalysisSectionTitleBinding
import com.prinorio.model.PotentialUI

class SectionTitleViewHolder(
    private val binding: ItemPotentialAnalysisSectionTitleBinding
) : BaseViewHolder(binding.root) {

    override fun bind(data: Any?, position: Int) {
        // A null item or any other item type fails this cast with an exception.
        val type = (data as PotentialUI.SectionTitle).section
        binding.potentialAnalysisTitleSectionTitle.setText(type.titleRes)
    }
}
