/*
 * Shows the AI pick latest/last tab switch. bind selects the last button when the header's inquiry
 * type equals TAP_LAST and the latest button for any other value.
 */
package com.prinorio.ui.main.freepick.ai

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.databinding.HolderAipickTabBinding
import com.prinorio.model.AiPickUI
import com.prinorio.ui.main.freepick.FreePickConstant.Companion.TAP_LAST

class AIPickTabHolder(val binding: HolderAipickTabBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set through setListener before either tab is tapped.
     */
    lateinit var clickListener: OnRecyclerItemClick

    fun setListener(listener: OnRecyclerItemClick) {
        this.clickListener = listener
    }

    fun bind(item: AiPickUI.Header?) {

        if (item == null) return

        val inquiryType = item.inqueryType

        with(binding) {
            if (TAP_LAST == inquiryType) {
                latestBtn.isSelected = false
                lastBtn.isSelected = true
            } else {
                latestBtn.isSelected = true
                lastBtn.isSelected = false
            }

            // Both buttons report position 0 and false, so the listener has to tell them apart by
            // the clicked view.
            latestBtn.setOnClickListener {
                clickListener.onItemClick(it, 0, false)
            }

            lastBtn.setOnClickListener {
                clickListener.onItemClick(it, 0, false)
            }
        }
    }
}
