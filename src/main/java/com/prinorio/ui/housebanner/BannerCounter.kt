/*
 * Shows a one-based page indicator by inflating its own layout into itself and writing the current
 * and total counts into the binding's two text fields.
 */
package com.prinorio.ui.housebanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.LayoutBannerCounterBinding

class BannerCounter(context: Context, attr : AttributeSet?) : ConstraintLayout(context, attr) {

    var currentCount = 0
    var binding: LayoutBannerCounterBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_banner_counter, this, true)

    fun setCurrentViewCount(cnt: Int) {
        // Stores the shown number, not the index: index 0 becomes 1. The pager adapter reads this
        // value back on click and subtracts 1 to find the banner.
        currentCount = cnt + 1
        binding.count.setText("${currentCount}")
    }

    fun setTotalViewCount(cnt: Int) {
        binding.total.setText("${cnt}")
    }


}
