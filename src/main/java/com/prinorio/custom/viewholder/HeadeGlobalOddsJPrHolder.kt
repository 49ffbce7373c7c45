/*
 * Holds the header layout of a global odds list; bind sets nothing, so the header shows as
 * inflated.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.HeaderGlobalOddsJpBinding

class HeadeGlobalOddsJPrHolder(val binding: HeaderGlobalOddsJpBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind() {
    }

}
