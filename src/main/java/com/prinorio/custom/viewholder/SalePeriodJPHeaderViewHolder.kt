/*
 * Builds a sale-period header line. Both timestamps are reformatted without their seconds and
 * combined through the sale_period_header string. A dash is shown when neither date converts, and
 * two of the three category codes add a fixed suffix to the end date.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutSalePeriodViewBinding
import com.prinorio.util.CommonUtils
import java.util.Locale

class SalePeriodJPHeaderViewHolder(val binding: LayoutSalePeriodViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(category: String, s_date: String?, e_date: String?) {
        val format = "yyyy-MM-dd HH:mm"
        val salePeriodStart =
            CommonUtils.convertDateFormat(s_date, "yyyy-MM-dd HH:mm:ss", format, Locale.getDefault())
        val salePeriodEnd =
            CommonUtils.convertDateFormat(e_date, "yyyy-MM-dd HH:mm:ss", format, Locale.getDefault())

        // The dash appears only when both converted strings are empty. If just one is empty, the
        // template is still filled and that slot stays blank.
        val displayText = if (salePeriodStart.isEmpty() && salePeriodEnd.isEmpty()) {
            "-"
        } else {
            // A category other than these three codes yields empty text, not the dash.
            when (category) {
                "jb" -> binding.root.context.getString(
                    R.string.sale_period_header,
                    salePeriodStart,
                    salePeriodEnd + "(ネット決済)"
                )

                "jt" -> binding.root.context.getString(
                    R.string.sale_period_header,
                    salePeriodStart,
                    salePeriodEnd + "(ネット決済)"
                )

                "jw" -> binding.root.context.getString(
                    R.string.sale_period_header,
                    salePeriodStart,
                    salePeriodEnd
                )

                else -> ""
            }
        }

        binding.gameSaleDate.text = displayText
    }
}
