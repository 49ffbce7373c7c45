/*
 * Shows or hides the footer button from the item and forwards its clicks to the listener from
 * setListener. The listener is read only when a click happens, so it must be set by then.
 */
package com.prinorio.ui.main.freepick.ai

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.HolderAiMygameFooterBinding
import com.prinorio.model.AiPickUI

class MyGameFooterHolder(val binding: HolderAiMygameFooterBinding) : RecyclerView.ViewHolder(binding.root){
    lateinit var clickListener : OnRecyclerItemClick

    fun bind(item: AiPickUI.MyGameFooter?) {
        // The button is visible when the item is null. Hiding uses GONE, so the button takes up no
        // space.
        binding.myPickBtn.visibility = if (item?.isVislble ?: true) View.VISIBLE else View.GONE
        // Passes position 0 and false on every click, regardless of the holder's position.
        binding.myPickBtn.setOnSingleClickListener { clickListener.onItemClick(it, 0, false) }
    }

    fun setListener(listener: OnRecyclerItemClick) {
        this.clickListener = listener
    }
}
