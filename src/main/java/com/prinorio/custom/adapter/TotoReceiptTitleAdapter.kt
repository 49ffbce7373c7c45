/*
 * Draws a numbered index column for the ToToReceiptModel list. Each row after the first shows its
 * position as a two-digit index, with grey100 text on grey000, and row 0 is left as inflated.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.prinorio.R
import com.prinorio.base.BaseRecyclerViewAdapter
import com.prinorio.databinding.ItemTotoRecieptSubBinding
import com.prinorio.model.ToToReceiptModel

class TotoReceiptTitleAdapter : BaseRecyclerViewAdapter<ToToReceiptModel, ItemTotoRecieptSubBinding>() {
    /**
     * Position 0 has its own view type, as in TotoReceiptAdapter, so it never gets a holder
     * recycled from a numbered row.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 1 else 0

    override fun bind(
        binding: ItemTotoRecieptSubBinding, item: ToToReceiptModel, position: Int
    ) {
        if (position > 0){
            // Position 1 gives "01" and position 12 gives "12". From position 100 the index widens
            // to three digits.
            binding.index = String.format("%02d", position)

            binding.number.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.grey100
                )
            )

            binding.number.setBackgroundResource(R.color.grey000)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTotoRecieptSubBinding {
        // viewType is ignored, so row 0 and the numbered rows share this layout.
        return ItemTotoRecieptSubBinding.inflate(inflater, parent, false)
    }
}
