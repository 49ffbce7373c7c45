/*
 * Draws receipt rows: each row after the first fills fourteen result cells from the model's list,
 * then the head count and expected winnings. drawReceipt maps each TotoReceiptItem value to a
 * label, text colour and background. It turns null into the same "-" cell as EMPTY. Row 0 is left
 * as inflated. Every bound cell gets its text and colours set afresh, so nothing carries over from
 * a recycled holder.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.prinorio.R
import com.prinorio.base.BaseRecyclerViewAdapter
import com.prinorio.databinding.ItemTotoRecieptBinding
import com.prinorio.model.ToToReceiptModel
import com.prinorio.model.TotoReceiptItem

class TotoReceiptAdapter : BaseRecyclerViewAdapter<ToToReceiptModel, ItemTotoRecieptBinding>() {
    /**
     * Position 0 is the leading blank row under the sticky header. It has its own view type, so
     * it never gets a holder recycled from a receipt row.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 1 else 0

    override fun bind(binding: ItemTotoRecieptBinding, item: ToToReceiptModel, position: Int) {
        // Position 0 is skipped, so its cells keep the layout's defaults. Cells row1 to row14 read
        // list indices 0 to 13. A null list makes every cell "-", while a non-null list needs at
        // least 14 entries or get throws.
        if (position > 0) {
            drawReceipt(binding.row1, item.list?.get(0))
            drawReceipt(binding.row2, item.list?.get(1))
            drawReceipt(binding.row3, item.list?.get(2))
            drawReceipt(binding.row4, item.list?.get(3))
            drawReceipt(binding.row5, item.list?.get(4))
            drawReceipt(binding.row6, item.list?.get(5))
            drawReceipt(binding.row7, item.list?.get(6))
            drawReceipt(binding.row8, item.list?.get(7))
            drawReceipt(binding.row9, item.list?.get(8))
            drawReceipt(binding.row10, item.list?.get(9))
            drawReceipt(binding.row11, item.list?.get(10))
            drawReceipt(binding.row12, item.list?.get(11))
            drawReceipt(binding.row13, item.list?.get(12))
            drawReceipt(binding.row14, item.list?.get(13))

            binding.apply {
                // count and expectedWinnings are shown exactly as the model holds them, with no
                // formatting in this adapter.
                personnel.text = item.count

                personnel.setTextColor(
                    ContextCompat.getColor(
                        root.context, R.color.grey100
                    )
                )

                personnel.setBackgroundResource(R.color.grey000)

                expectedWinnings.text = item.expectedWinnings

                expectedWinnings.setTextColor(
                    ContextCompat.getColor(
                        root.context, R.color.grey100
                    )
                )

                expectedWinnings.setBackgroundResource(R.color.grey000)
            }

        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTotoRecieptBinding {
        // viewType is ignored, so the blank row and receipt rows inflate the same layout; only
        // bind tells them apart, by position.
        return ItemTotoRecieptBinding.inflate(inflater, parent, false)
    }

    private fun drawReceipt(view: TextView, data: TotoReceiptItem?) {
        // The background is reset before the `when`, so a cell never shows the colour left by a
        // recycled holder's previous value.
        view.setBackgroundResource(R.color.grey000)
        when (data) {
            // ONE, FIVE and DRAW differ only in their label and all use grey000 text on grey070.
            // WIN and LOSE also use grey000 text, but on odd_win_color and red050.
            TotoReceiptItem.ONE -> {
                view.text = view.context.getString(R.string.draw_1)

                view.setTextColor(
                    ContextCompat.getColor(
                        view.context, R.color.grey000
                    )
                )

                view.setBackgroundResource(R.color.grey070)
            }

            TotoReceiptItem.EMPTY -> {
                view.text = "-"
                view.setTextColor(
                    ContextCompat.getColor(
                        view.context, R.color.grey020
                    )
                )

                view.setBackgroundResource(R.color.grey000)
            }

            TotoReceiptItem.FIVE -> {
                view.text = view.context.getString(R.string.draw_5)

                view.setTextColor(
                    ContextCompat.getColor(
                        view.context, R.color.grey000
                    )
                )

                view.setBackgroundResource(R.color.grey070)
            }

            TotoReceiptItem.DRAW -> {
                view.text = view.context.getString(R.string.draw)

                view.setTextColor(
                    ContextCompat.getColor(
                        view.context, R.color.grey000
                    )
                )

                view.setBackgroundResource(R.color.grey070)
            }

            TotoReceiptItem.WIN -> {
                view.text = view.context.getString(R.string.win)

                view.setTextColor(
                    ContextCompat.getColor(
                        view.context, R.color.grey000
                    )
                )

                view.setBackgroundResource(R.color.odd_win_color)
            }

            TotoReceiptItem.LOSE -> {
                view.text = view.context.getString(R.string.lose)

                view.setTextColor(
                    ContextCompat.getColor(
                        view.context, R.color.grey000
                    )
                )

                view.setBackgroundResource(R.color.red050)
            }

            // A missing entry renders exactly like EMPTY, so the two cannot be told apart on
            // screen.
            null -> {
                view.text = "-"

                view.setTextColor(
                    ContextCompat.getColor(
                        view.context, R.color.grey020
                    )
                )

                view.setBackgroundResource(R.color.grey000)
            }
        }
    }
}
