/*
 * Holds the empty-state analysis row; bind sets nothing, so the inflated layout shows unchanged.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.databinding.LayoutAnalysistEmptyBinding

class AnalysistEmptyViewHolder(val binding: LayoutAnalysistEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {

    }
}
