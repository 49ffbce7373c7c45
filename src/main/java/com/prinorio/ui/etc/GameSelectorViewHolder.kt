/*
 * Binds one year or round value into a selector row, formatted with the year or round string
 * resource. The row gets a check-mark prefix when the value matches currentData. Tapping the text
 * hands the raw value to the popup adapter's listener.
 */
package com.prinorio.ui.etc

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.HolderGameSelectorBinding
import com.prinorio.extension.toIntSafe

class GameSelectorViewHolder(
    val binding: HolderGameSelectorBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun binding(
        data: String,
        isYear: Boolean,
        currentData: Int,
        listener: GameSelectorPopupAdapter.OnClickListener
    ) {
        if (isYear) {
            var result = binding.root.context.getString(R.string.format_year).format(data)
            // The mark is added only when data, converted with toIntSafe, equals currentData.
            if (data.toIntSafe() == currentData) {
                result = "√ $result"
            }
            binding.dataText.text = result
        } else {
            var result = binding.root.context.getString(R.string.format_round).format(data)
            if (data.toIntSafe() == currentData) {
                result = "√ $result"
            }
            binding.dataText.text = result
        }
        // The listener receives the unformatted data, not the displayed label.
        binding.dataText.setOnClickListener {
            listener.onGameClick(data)
        }
    }

}
