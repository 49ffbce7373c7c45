/*
 * Maps chart axis positions to text labels, using the rounded axis value as an index into values
 * and reporting no decimal digits.
 */
package com.prinorio.ui.detail.potential

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.AxisValueFormatter
import java.util.ArrayList
import kotlin.math.roundToInt

class CustomValueFormatter(var values: ArrayList<String>) : AxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // The value is rounded to the nearest index, so 1.6 picks values[2]; negative or
        // past-the-end positions yield an empty label.
        return if (value >= 0 && values.size > value.roundToInt()) {
            values[value.roundToInt()]
        } else {
            ""
        }
    }

    override fun getDecimalDigits(): Int {
        return 0
    }
}
