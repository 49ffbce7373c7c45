/*
 * Holder for a blank row; bind has nothing to fill.
 */
package com.prinorio.custom.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.EmptyViewBinding

class EmptyHolder(val binding: EmptyViewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {}
}
