/*
 * Wraps the bottom-logo layout's root view as a list row, with no bind logic and no reference kept
 * to the binding.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.ViewHolderBottomLogoBinding

class BottomLogoViewHolder(binding: ViewHolderBottomLogoBinding) : RecyclerView.ViewHolder(
    binding.root
)
