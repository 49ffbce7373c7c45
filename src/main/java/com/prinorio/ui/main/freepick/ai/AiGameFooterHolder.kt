/*
 * Shows the AI game footer at full strength or dimmed, depending on the item's inqueryType.
 */
package com.prinorio.ui.main.freepick.ai

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.HolderAiGameFooterBinding
import com.prinorio.model.AiPickUI

class AiGameFooterHolder(val binding: HolderAiGameFooterBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AiPickUI.AiPickGameFooter?) {
        // A null item leaves the views as an earlier binding of this recycled holder set them.
        if (item != null) {
            // Only exactly "A" gives alpha 1.0 and a selected stroke; any other value, null
            // included, gives alpha 0.3 and an unselected stroke.
            if ("A" == item.inqueryType) {
                binding.aiPickLogo.alpha = 1.0f
                binding.aiFooterStroke.isSelected = true
            } else {
                binding.aiPickLogo.alpha = 0.3f
                binding.aiFooterStroke.isSelected = false
            }
        }
    }
}
