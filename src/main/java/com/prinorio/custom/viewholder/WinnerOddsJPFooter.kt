/*
 * Fills the odds footer in one of two layouts. When either sDate or pDate is null or empty, it
 * shows endRoot with the prize, the prize count and the reDate to reEndDate range. Otherwise it
 * shows startRoot with the start time, three payment lines and the results date. Both roots are
 * toggled on every bind, so a recycled footer never shows both sections. A null item leaves the
 * views unchanged.
 */
package com.prinorio.custom.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.FooterWinnerOddsJpBinding
import com.prinorio.model.WinnerOddsJPUI
import com.prinorio.util.CommonUtils
import java.util.Locale

class WinnerOddsJPFooter(val binding: FooterWinnerOddsJpBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: WinnerOddsJPUI.Footer?) {
        item?.let {
            if (item.footer.sDate.isNullOrEmpty() || item.footer.pDate.isNullOrEmpty()) {
                binding.apply {
                    startRoot.visibility = View.GONE
                    endRoot.visibility = View.VISIBLE
                    // Dates in this branch arrive as "yyyy-MM-dd" and come out with Japanese year,
                    // month and day marks plus the short weekday name.
                    val reDate = CommonUtils.convertDateFormat(
                        item.footer.reDate,
                        "yyyy-MM-dd",
                        "yyyy年MM月dd日(E)", Locale.JAPAN
                    )
                    val reEndDate = CommonUtils.convertDateFormat(
                        item.footer.reEndDate,
                        "yyyy-MM-dd",
                        "yyyy年MM月dd日(E)", Locale.JAPAN
                    )
                    // A missing prize or prize count shows "-".
                    prizeMoney.text = item.footer.prize ?: "-"
                    prizeCnt.text = item.footer.prizeCnt ?: "-"
                    this.reDate.text = reDate
                    this.reEndDate.text = reEndDate
                }
            } else {
                binding.apply {
                    startRoot.visibility = View.VISIBLE
                    endRoot.visibility = View.GONE

                    // sDate keeps its time of day, while eDate is parsed and shown without a time.
                    val sDate = CommonUtils.convertDateFormat(
                        item.footer.sDate,
                        "yyyy-MM-dd HH:mm",
                        "yyyy年MM月dd日(E) HH:mm", Locale.JAPAN
                    )
                    val eDate = CommonUtils.convertDateFormat(
                        item.footer.eDate,
                        "yyyy-MM-dd",
                        "yyyy年MM月dd日(E)", Locale.JAPAN
                    )
                    // Reads pDate entries 0, 1 and 2 by index, so this branch needs at least three
                    // entries. Each payment line shows the entry's title, " | " and its formatted
                    // time.
                    val pDate1 = CommonUtils.convertDateFormat(
                        item.footer.pDate[0].time,
                        "yyyy-MM-dd HH:mm",
                        "yyyy年MM月dd日(E) HH:mm", Locale.JAPAN
                    )
                    val pDate2 = CommonUtils.convertDateFormat(
                        item.footer.pDate[1].time,
                        "yyyy-MM-dd HH:mm",
                        "yyyy年MM月dd日(E) HH:mm", Locale.JAPAN
                    )
                    val pDate3 = CommonUtils.convertDateFormat(
                        item.footer.pDate[2].time,
                        "yyyy-MM-dd HH:mm",
                        "yyyy年MM月dd日(E) HH:mm", Locale.JAPAN
                    )

                    this.sDate.text = sDate
                    onlinePayment.text = item.footer.pDate[0].title + " | " + pDate1
                    conveniencePayment.text = item.footer.pDate[1].title + " | " + pDate2
                    lotteryPayment.text = item.footer.pDate[2].title + " | " + pDate3
                    resultsDate.text = eDate
                }
            }
        }
    }
}
