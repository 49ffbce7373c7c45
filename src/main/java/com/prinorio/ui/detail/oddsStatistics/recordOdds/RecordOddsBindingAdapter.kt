/*
 * Data binding adapters for the odds table. A row's background and its text weight depend on
 * whether the row's rate number matches the result. The list binding creates a RecordOddsAdapter
 * or reuses the one already attached, then passes it the items and the result.
 */
package com.prinorio.ui.detail.oddsStatistics.recordOdds

import android.graphics.Typeface
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.network.respone.RecordOddsResponse
import kotlin.jvm.JvmStatic

object RecordOddsBindingAdapter {

    @BindingAdapter("recordOddsItem", "recordOddsResult")
    @JvmStatic
    fun ConstraintLayout.setBackround(rateInfo: RecordOddsResponse.Rate, result: Int) {
        // Rows alternate colour by rate number: 4 gets gray and 5 gets white.
        if (rateInfo.rate_no % 2 == 0) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.title_background_gray))
        } else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        // A row matching the result takes the highlight colour, whatever its parity.
        if (rateInfo.rate_no == result) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.bg_rate_result))
        }
    }

    @BindingAdapter("recordOddsItem", "recordOddsResult")
    @JvmStatic
    fun TextView.setTextStyle(rateInfo: RecordOddsResponse.Rate, result: Int) {
        // Only the matching rate is bold; every other rate is reset to normal, which matters
        // because views are reused.
        if (rateInfo.rate_no == result) {
            typeface = Typeface.DEFAULT_BOLD
        } else {
            typeface = Typeface.DEFAULT
        }
    }

    @BindingAdapter("recordOddsListItems", "recordOddsResult")
    @JvmStatic
    fun RecyclerView.setRecordOddsListItems(listItems: ObservableArrayList<RecordOddsResponse.Rate>, result: Int) {
        // The adapter is created and attached on the first call only; later bindings reuse it.
        val adapter = (this.adapter as? RecordOddsAdapter) ?: RecordOddsAdapter().also { this.adapter = it }
        adapter.replaceAll(listItems)
        adapter.setResult(result)
    }
}
