/*
 * Fills the expected jackpot-hit panel from one nullable model. It formats sales, ticket count and
 * update time, then chooses between two layouts based on isRateEmpty. One layout shows dividend,
 * carry-over and reference date, and the other shows refund start and end dates. Both branches set
 * the visibility of all five switchable views, so a recycled holder never keeps the previous
 * item's layout.
 */
package com.prinorio.custom.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutTotoJpExpectedhitBinding
import com.prinorio.extension.toLongSafe
import com.prinorio.model.BigJPUI
import com.prinorio.util.CommonUtils
import com.prinorio.util.Converter
import java.util.Locale

class BigJPExpectedHitAmountViewHolder(val binding: LayoutTotoJpExpectedhitBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(totoExpectedHitAmount: BigJPUI.ExpectedJPHitAmount?) {
        binding.run {
            val hitAmount = totoExpectedHitAmount?.totoExpectedHitAmount
            // aDate and the update date are parsed with a date-time pattern. The refund dates
            // further down use a date-only pattern.
            val date = CommonUtils.convertDateFormat(
                totoExpectedHitAmount?.aDate,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy年MM月dd日(E)",
                Locale.JAPAN
            )
            val updateDate = CommonUtils.convertDateFormat(
                hitAmount?.date,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy年MM月dd日 HH:mm",
                Locale.JAPAN
            )

            // A null model counts as rate-empty, so it falls into the dividend and carry-over
            // layout.
            val isRateEmpty = totoExpectedHitAmount?.isRateEmpty ?: true

            // toLongOrNull acts as a numeric gate: a null or non-numeric value such as "12a" shows
            // "- " instead of a formatted number. Otherwise the same string is converted again for
            // formatting.
            totoJPSales.text = root.context.getString(
                R.string.toto_jp_expected_sales,
                hitAmount?.sales?.toLongOrNull()?.let {
                    Converter.toFormattedNum(hitAmount?.sales?.toLongSafe())
                } ?: "- "
            )

            totoJPCnt.text = root.context.getString(
                R.string.toto_jp_expected_total_cnt,
                hitAmount?.total_cnt?.toLongOrNull()?.let {
                    Converter.toFormattedNum(hitAmount?.total_cnt?.toLongSafe())
                } ?: "- "
            )

            // An empty conversion result is replaced with "-" before it is placed into the string
            // resource.
            totoJPUpdate.text = root.context.getString(
                R.string.toto_jp_expected_update,
                updateDate.takeIf { it.isNotEmpty() } ?: "-"
            )

            // In this branch the refund date views are hidden and the dividend, carry-over and
            // result-date views are shown, each with a "- " or "-" fallback.
            if (isRateEmpty) {
                totoJPDividend.visibility = View.VISIBLE
                totoJPCarryOver.visibility = View.VISIBLE
                totoJPResultDate.visibility = View.VISIBLE
                reDate.visibility = View.GONE
                reEndDate.visibility = View.GONE

                val carryOver =
                    hitAmount?.carry_over?.toLongOrNull()?.let {
                        Converter.toFormattedNum(hitAmount?.carry_over?.toLongSafe())
                    } ?: "- "

                totoJPCarryOver.text =
                    root.context.getString(R.string.toto_jp_expected_carryover, carryOver)

                val dividend =
                    hitAmount?.dividend?.toLongOrNull()?.let {
                        Converter.toFormattedNum(hitAmount?.dividend?.toLongSafe())
                    } ?: "- "

                totoJPDividend.text =
                    root.context.getString(R.string.toto_jp_expected_dividend, dividend)

                // The reference date falls back to "-" when conversion yields an empty string, the
                // same as the update date.
                val referenceDate = date.takeIf { it.isNotEmpty() } ?: "-"

                totoJPResultDate.text = root.context.getString(
                    R.string.toto_jp_expected_date,
                    referenceDate
                )
                totoJPResultDate.visibility = View.VISIBLE
            } else {
                totoJPDividend.visibility = View.GONE
                totoJPCarryOver.visibility = View.GONE
                totoJPResultDate.visibility = View.GONE

                reDate.visibility = View.VISIBLE
                reEndDate.visibility = View.VISIBLE

                // The refund start and end dates come from re_date and end_date and are
                // reformatted with the weekday in the Japanese locale.
                val giveDate = CommonUtils.convertDateFormat(
                    hitAmount?.re_date,
                    "yyyy-MM-dd",
                    "yyyy年MM月dd日(E)",
                    Locale.JAPAN
                )
                val disEndDate = CommonUtils.convertDateFormat(
                    hitAmount?.end_date,
                    "yyyy-MM-dd",
                    "yyyy年MM月dd日(E)",
                    Locale.JAPAN
                )

                reDate.visibility = View.VISIBLE
                reEndDate.visibility = View.VISIBLE

                // These lines join a fixed label with the converted date. Unlike the other fields,
                // there is no "-" fallback, so an empty conversion leaves only the label.
                reDate.text = "- 払戻開始日 : $giveDate"
                reEndDate.text = "- 払戻期限 : $disEndDate"
            }
        }
    }
}
