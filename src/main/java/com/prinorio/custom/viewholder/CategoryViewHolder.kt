/*
 * Binds one analysis-filter category chip, mirroring the model's selected and disabled flags on
 * its text view and flipping the selection on tap.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.custom.adapter.FilterFlexboxAdapter
import com.prinorio.databinding.LayoutCategoryBinding
import com.prinorio.ui.popup.bottomsheet.AnalysisFilterModel

class CategoryViewHolder(val binding: LayoutCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AnalysisFilterModel, listener: FilterFlexboxAdapter.OnActionListener?) {
        binding.categoryText.text = item.title
        binding.categoryText.isSelected = item.isSelect
        binding.categoryText.isEnabled = item.isDisable.not()
        // A disabled item returns before anything changes. Otherwise the model's isSelect is
        // flipped in place, the view is updated to match, and onContentClick receives the item
        // with its new state.
        binding.root.setOnClickListener {
            if (item.isDisable) return@setOnClickListener
            item.isSelect = item.isSelect.not()
            binding.categoryText.isSelected = item.isSelect
            listener?.onContentClick(item)
        }
    }
}
