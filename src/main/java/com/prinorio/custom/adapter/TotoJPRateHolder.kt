/*
 * Binds one rate cell. It sets the list-header text size and strikes the cell through when the
 * item's state is "c", except at position 0 of a goal-type row. It then shows the title, or "-",
 * on the item's background or grey000.
 */
package com.prinorio.custom.adapter

import android.graphics.Color
import android.util.TypedValue

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.databinding.HolderTotoJpRateBinding
import com.prinorio.network.respone.TotoRateSel
import com.prinorio.util.TextSizeUtil

class TotoJPRateHolder(val binding: HolderTotoJpRateBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TotoRateSel?, position: Int, isGoalType: Boolean) {
        binding.rateTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizeUtil.getListHeader())

        // 배당불능..!
        if ("c" == item?.state && (!isGoalType || position != 0)) {
            binding.rateTxt.apply {
                isStroke = true
                strokeWidth = 4f
                setStrokeLine(3)
                setStrokeColor(Color.BLACK)
            }
        } else {
            // The stroke is cleared here because a recycled holder may still carry one from its
            // previous item.
            binding.rateTxt.isStroke = false
        }

        binding.rateTxt.text = item?.title ?: "-"
        binding.rateTxt.setBackgroundResource(item?.res ?: R.color.grey000)
    }
}
