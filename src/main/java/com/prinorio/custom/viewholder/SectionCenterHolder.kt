/*
 * Holds a recycler row that shows one section title; a null section shows empty text.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.ItemSectionCenterBinding

class SectionCenterHolder(val binding: ItemSectionCenterBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(section: String?) {
        binding.mTvTitle.text = section
    }
}
