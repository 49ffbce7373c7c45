/*
 * Shows a single empty-state message whose text depends on the given type.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.HolderEmptyMessageBinding

class EmptyMessageViewHolder(val binding: HolderEmptyMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(type: String? = null) {
        // Only "jb", "jt" and "jw" get the no-latest-issue text; null and every other value get
        // the empty-game text.
        when (type) {
            "jb", "jt", "jw" -> {
                binding.emptyView.setText(R.string.no_latest_issue)
            }

            else -> {
                binding.emptyView.setText(R.string.empty_game)
            }
        }
    }
}
