/*
 * Shows a section title and colours it sub002 when it equals the wise_fact_title string resource,
 * grey100 otherwise.
 */
package com.prinorio.custom.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.ViewHolderSectionLeftBinding

class SectionLeftViewHolder(
    val binding: ViewHolderSectionLeftBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(title: String?) {
        binding.viewHolderSectionLeftTitle.text = title

        // Both branches set a colour, so a recycled holder never keeps the previous title's
        // colour. A null title never matches and is drawn in grey100.
        if (binding.root.context.getString(R.string.wise_fact_title) == title) {
            binding.viewHolderSectionLeftTitle.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.sub002
                )
            )

        } else {
            binding.viewHolderSectionLeftTitle.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.grey100
                )
            )
        }
    }
}
