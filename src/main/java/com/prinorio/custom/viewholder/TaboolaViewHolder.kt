/*
 * Attaches a classic ad unit view to the footer layout and fetches its content on first bind.
 */
package com.prinorio.custom.viewholder

import com.taboola.android.TBLClassicUnit
import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.databinding.LayoutTaboolaFooterBinding

class TaboolaViewHolder(
    private val binding: LayoutTaboolaFooterBinding
) : BaseViewHolder(binding.root) {

    override fun bind(data: Any?, position: Int) {
        // Any existing child skips this block, so rebinding never re-adds or re-fetches the unit.
        if (binding.contentLayout.childCount == 0) {
            binding.contentLayout.removeAllViews()
            (data as? TBLClassicUnit)?.let { view ->
                binding.contentLayout.addView(view)
                view.fetchContent()
            }
        }
    }
}
