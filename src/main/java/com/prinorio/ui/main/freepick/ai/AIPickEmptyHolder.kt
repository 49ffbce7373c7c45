/*
 * View holder for the AI pick list's empty state; bind sets nothing, so the layout is static.
 */
package com.prinorio.ui.main.freepick.ai

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.EmptyAipckBinding

class AIPickEmptyHolder(val binding: EmptyAipckBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {

    }
}
