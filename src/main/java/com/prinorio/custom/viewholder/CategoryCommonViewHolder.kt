/*
 * Binds one filter chip: it shows the model's title, reflects the model's selected and disabled
 * flags on the text view, and toggles selection on click.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.databinding.FilterCommonBinding
import com.prinorio.ui.popup.bottomsheet.FilterCommonModel

class CategoryCommonViewHolder(val binding: FilterCommonBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: FilterCommonModel, listener: OnRecyclerItemClick?) {
        binding.categoryText.text = item.title
        binding.categoryText.setSelected(item.isSelect)
        binding.categoryText.setEnabled(!item.isDisable)
        // Disabled items ignore clicks. Otherwise isSelect is flipped on the model itself, and the
        // listener receives the clicked view, the literal position 0 and the item.
        binding.root.setOnClickListener {
            if (!item.isDisable) {
                item.isSelect = !item.isSelect
                binding.categoryText.setSelected(item.isSelect)
                listener?.onItemClick(it!!, 0, item)
            }
        }
    }
}
