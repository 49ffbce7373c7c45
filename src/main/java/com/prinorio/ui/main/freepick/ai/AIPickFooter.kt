/*
 * Footer view holder for the AI pick list; bind sets nothing, so the layout is static.
 */
package com.prinorio.ui.main.freepick.ai

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.FooterAipickBinding

class AIPickFooter(val binding: FooterAipickBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {

    }
}
