/*
 * Binds a header row whose tap, through the single-click listener, asks the adapter's listener to
 * remove the user's game. The listener is fixed when the holder is built, so bind only attaches
 * the tap handler and needs no data.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.custom.adapter.GlobalOddsAdapter
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.LayoutHeaderMyGameRowBinding

class HeaderMyGameViewHolder(
    private val binding: LayoutHeaderMyGameRowBinding,
    private val onClickListener: GlobalOddsAdapter.OnClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // Set again on every bind; the holder reference lets the static helper reach the private
        // listener.
        binding.headerMyGameContainer.setOnSingleClickListener { handleRemoveMyGame(this@HeaderMyGameViewHolder) }
    }

    private companion object {
        fun handleRemoveMyGame(holder: HeaderMyGameViewHolder) {
            holder.onClickListener.onRemoveMyGame()
        }
    }
}
