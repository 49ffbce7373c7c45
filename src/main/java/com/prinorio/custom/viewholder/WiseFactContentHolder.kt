/*
 * Shows one fact line in a list item by putting a dash and a space before the item's content, so
 * content "abc" renders as "- abc".
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.ItemWiseFactContentBinding
import com.prinorio.model.detailrecord.ItemWiseFactContent

class WiseFactContentHolder(val binding: ItemWiseFactContentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ItemWiseFactContent) {
        binding.itemWiseFactContentText.text = buildString {
            append("- ")
            append(item.content)
        }
    }
}
