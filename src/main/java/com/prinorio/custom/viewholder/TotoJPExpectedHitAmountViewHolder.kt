/*
 * Fills one recycled Toto JP expected-hit row from a wrapped response. Sales, total count and
 * update time are always written through string resources, with a dash when a value is missing or
 * unparsable. A rate-empty flag then chooses one of two view sets: the carry-over amount with the
 * converted aDate, or the two refund dates.
 */
package com.prinorio.custom.viewholder

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutTotoJpExpectedhitBinding
import com.prinorio.extension.toLongSafe
import com.prinorio.model.TotoJPUI
import com.prinorio.network.respone.TotoJPExpectedHitAmount
import com.prinorio.util.CommonUtils
import com.prinorio.util.Converter
import java.util.Locale

class TotoJPExpectedHitAmountViewHolder (val binding: LayoutTotoJpExpectedhitBinding): RecyclerView.ViewHolder(binding.root){
    /**
     * A null argument makes isRateEmpty true and leaves the inner response null, so the numeric
     * views get the "- " fallback.
     */
    fun bind(totoExpectedHitAmount: TotoJPUI.ExpectedJPHitAmount?){
        val totoExpectedHit: TotoJPExpectedHitAmount? = totoExpectedHitAmount?.totoExpectedHitAmount
        val originalDate = totoExpectedHitAmount?.aDate
        val convertedDate = CommonUtils.convertDateFormat(originalDate, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日(E)", Locale.JAPAN)
        val formattedDate =  CommonUtils.convertDateFormat(totoExpectedHit?.date, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm", Locale.JAPAN)
        val isRateEmpty = totoExpectedHitAmount?.isRateEmpty ?: true
        Log.e("TEST", "isRateEmpty: $isRateEmpty")

        // toLongOrNull only chooses between the dash and the formatted number, so a non-numeric
        // string such as "abc" shows "- " instead of reaching Converter.
        val sales = totoExpectedHit?.sales?.toLongOrNull()
        val formattedSales = if (sales == null) "- " else Converter.toFormattedNum(totoExpectedHit?.sales.toLongSafe())
        val updatedSales =  binding.root.context.getString(R.string.toto_jp_expected_sales, formattedSales)
        binding.totoJPSales.text = updatedSales

        val total_cnt = totoExpectedHit?.total_cnt?.toLongOrNull()
        val formattedCnt = if (total_cnt == null) "- " else Converter.toFormattedNum(totoExpectedHit?.total_cnt.toLongSafe())
        val updatedCnt = binding.root.context.getString(R.string.toto_jp_expected_total_cnt, formattedCnt)
        binding.totoJPCnt.text = updatedCnt

        // An empty conversion result becomes "-" with no trailing space, unlike the "- " used for
        // the numbers.
        val updateVal= if(formattedDate.isEmpty()) "-" else formattedDate
        val updatedUpdate = binding.root.context.getString(R.string.toto_jp_expected_update, updateVal)
        binding.totoJPUpdate.text = updatedUpdate

        // The dividend view is hidden whichever branch runs.
        binding.totoJPDividend.visibility = View.GONE

        // Each branch sets the visibility of all four views, so a recycled holder never keeps
        // views that the other branch showed.
        if(isRateEmpty){
            binding.totoJPCarryOver.visibility = View.VISIBLE
            binding.totoJPResultDate.visibility = View.VISIBLE

            binding.reDate.visibility = View.GONE
            binding.reEndDate.visibility = View.GONE


            val carryOver = totoExpectedHit?.carry_over?.toLongOrNull()
            val formattedCarryOver  = if (carryOver == null) "- " else Converter.toFormattedNum(totoExpectedHitAmount?.totoExpectedHitAmount?.carry_over.toLongSafe())
            val updatedCarryOver = binding.root.context.getString(R.string.toto_jp_expected_carryover, formattedCarryOver)
            binding.totoJPCarryOver.text = updatedCarryOver

            val date = if(convertedDate.isEmpty()) "-" else convertedDate
            val updatedDate = binding.root.context.getString(R.string.toto_jp_expected_date, date )
            binding.totoJPResultDate.text = updatedDate
        }else{
            binding.totoJPCarryOver.visibility = View.GONE
            binding.totoJPResultDate.visibility = View.GONE

            binding.reDate.visibility = View.VISIBLE
            binding.reEndDate.visibility = View.VISIBLE

            // These fields are parsed with a date-only input pattern, and their text skips the
            // dash fallback, so an empty conversion leaves only the label.
            val reDate = CommonUtils.convertDateFormat(totoExpectedHit?.re_date, "yyyy-MM-dd", "yyyy年MM月dd日(E)", Locale.JAPAN)
            val endDate = CommonUtils.convertDateFormat(totoExpectedHit?.end_date, "yyyy-MM-dd", "yyyy年MM月dd日(E)", Locale.JAPAN)
            binding.reDate.visibility = View.VISIBLE
            binding.reEndDate.visibility = View.VISIBLE
            binding.reDate.text = "- 払戻開始日 : $reDate"
            binding.reEndDate.text = "- 払戻期限 : $endDate"

        }
    }
}
