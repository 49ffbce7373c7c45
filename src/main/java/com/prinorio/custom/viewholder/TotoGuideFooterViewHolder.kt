/*
 * Holder for a static footer row; bind sets nothing, so the layout shows only its own fixed
 * content.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.LayoutTotoGuideFooterBinding

class TotoGuideFooterViewHolder(
    val binding: LayoutTotoGuideFooterBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {

    }
}
