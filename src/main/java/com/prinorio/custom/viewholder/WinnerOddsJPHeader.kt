/*
 * Holds the header binding. bind sets nothing, so the header shows only what its layout defines.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.HeaderWinnerOddsJpBinding

class WinnerOddsJPHeader(val binding: HeaderWinnerOddsJpBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(){

    }

}
