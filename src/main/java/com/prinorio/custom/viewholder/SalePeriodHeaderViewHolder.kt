/*
 * Shows the sale period header built from a start date string and an end date string.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutSalePeriodViewBinding

class SalePeriodHeaderViewHolder(val binding: LayoutSalePeriodViewBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(s_date: String?, e_date: String?) {
        binding.run {
            // A null date appears as "-" in the formatted period text.
            val d = root.context.getString(R.string.sale_period_header, s_date ?: "-", e_date ?: "-")
            gameSaleDate.text = d
        }
    }
}
