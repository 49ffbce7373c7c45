/*
 * Shows one bar chart in a list row that compares two per-period series, a blue set from
 * winScoreInfo and a red set from loseScoreInfo, for the sport code held by the chart model. bind
 * picks the legend strings and the x-axis labels from that sport code, builds one BarDataSet per
 * series, and sets them side by side as grouped bars. getLabel supplies the period labels, and
 * their count also picks the bar and group spacing. The chart must have its data before groupBars
 * and setVisibleXRangeMinimum are called, so data is assigned first and styling follows.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.prinorio.R
import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.databinding.ItemPotentialAnalysisBarChartBinding
import com.prinorio.extension.toFloatConvertOnePoint
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.CustomValueFormatter

class BarChartViewHolder(val binding: ItemPotentialAnalysisBarChartBinding) : BaseViewHolder(binding.root) {

    override fun bind(data: Any?, position: Int) {
        // The cast throws if the adapter passes null or any type other than PotentialUI.BarChart.
        val data = data as PotentialUI.BarChart
        val chart = data.chart
        binding.run {
            // Only "sc", "bs" and "es" get their own legend strings. Every other code, including
            // ones that getLabel does know such as "bk", falls to the generic pair.
            when(chart.sports) {
                "sc" -> {
                    blueViewText.text = itemView.context.getString(R.string.chart_bar_score_soccer)
                    redViewText.text = itemView.context.getString(R.string.chart_bar_lose_soccer)
                }
                "bs" -> {
                    blueViewText.text = itemView.context.getString(R.string.chart_bar_score_baseball)
                    redViewText.text = itemView.context.getString(R.string.chart_bar_lose_baseball)
                }
                "es" -> {
                    blueViewText.text = itemView.context.getString(R.string.win)
                    redViewText.text = itemView.context.getString(R.string.lose)
                }
                else -> {
                    blueViewText.text = itemView.context.getString(R.string.chart_bar_score_etc)
                    redViewText.text = itemView.context.getString(R.string.chart_bar_lose_etc)
                }
            }

            val entriesOnes = ArrayList<BarEntry>()
            val entriesTwos = ArrayList<BarEntry>()
            val xLabel: ArrayList<String> = getLabel(chart.sports)

            // The list index becomes the x value, so element i of each series lands in the group
            // for label i. Both series share the same x positions, which grouping needs.
            chart.winScoreInfo.forEachIndexed { index, result ->
                entriesOnes.add(BarEntry(index.toFloat(), result))
            }
            chart.loseScoreInfo.forEachIndexed { index, result ->
                entriesTwos.add(BarEntry(index.toFloat(), result))
            }

            val setOne = BarDataSet(entriesOnes, "")//승
            setOne.color = Color.parseColor("#0260a3")
            // Each bar's value label is the raw value passed through toFloatConvertOnePoint.
            setOne.setValueFormatter { value, _, _, _ -> "${value.toFloatConvertOnePoint()}" }

            val setTwo = BarDataSet(entriesTwos, "")//패
            setTwo.color = Color.parseColor("#d20000")
            setTwo.setValueFormatter { value, _, _, _ -> "${value.toFloatConvertOnePoint()}" }

            // The spacing depends on the label count, not the entry count. An unknown sport code
            // gives an empty label list, so its size of 0 takes the five-or-fewer branch.
            val barWidth = if (xLabel.size <= 5) 0.5f else 0.06f
            val groupSpace = if (xLabel.size <= 5) 0.25f else 0.47f
            val dataSets: ArrayList<BarDataSet> = ArrayList()

            dataSets.add(setOne)
            dataSets.add(setTwo)

            val barData = BarData(dataSets)
            // The value held in groupSpace becomes each bar's width, and barWidth is later passed
            // to groupBars as the gap between groups. With two sets and no bar space, 2 × 0.25 +
            // 0.5 = 1 and 2 × 0.47 + 0.06 = 1, so each group fills exactly one x unit.
            barData.barWidth = groupSpace

            barData.isHighlightEnabled = false
            barChart.data = barData

            barChart.axisRight.isEnabled = false
            barChart.axisLeft.isEnabled = false

            val xAxis = barChart.xAxis
            xAxis?.apply {
                setPosition(XAxis.XAxisPosition.BOTTOM)
                // Granularity 1 keeps one label per integer x. Centered labels then sit under each
                // group rather than on its left edge.
                granularity = 1f
                setCenterAxisLabels(true)
                textColor = Color.BLACK
                textSize = 12f
                valueFormatter = CustomValueFormatter(xLabel)
            }
            barChart.legend.isEnabled = false
            // This runs after the data is set. It keeps at least as many x units in view as there
            // are win entries, so every group shows without scrolling.
            barChart.setVisibleXRangeMinimum(entriesOnes.size.toFloat())
            barChart.isDoubleTapToZoomEnabled = false
            barChart.setPinchZoom(false)
            barChart.setDrawBarShadow(false)
            barChart.setDrawGridBackground(false)
            barChart.setDescription("")
            barChart.setScaleEnabled(false)

            val barSpace2 = 0f

            // Grouping starts at x = 0 and shifts the bars of each index together. The chart must
            // already hold barData here, because groupBars works on the data that is set.
            barChart.groupBars(0f, barWidth, barSpace2)
            barChart.invalidate()
        }
    }

    /**
     * Returns an empty list for any code not matched below. "ft" and "bk" give the same five
     * labels, "vl" and "es" share the five set headers, and "hk" has three quarters plus overtime.
     */
    private fun getLabel(sport: String): ArrayList<String> {
        val label: ArrayList<String> = arrayListOf()

        // A local helper that resolves string resources through the row's context.
        fun text(id: Int) = itemView.context.getString(id)

        when (sport) {
            "ft" -> {
                label.apply {
                    add(text(R.string.q_1))
                    add(text(R.string.q_2))
                    add(text(R.string.q_3))
                    add(text(R.string.q_4))
                    add(text(R.string.ot))
                }
            }
            "hk" -> {
                label.apply {
                    add(text(R.string.q_1))
                    add(text(R.string.q_2))
                    add(text(R.string.q_3))
                    add(text(R.string.ot))
                }
            }
            "bs" -> {
                label.apply {
                    add(text(R.string.baseball_1))
                    add(text(R.string.baseball_2))
                    add(text(R.string.baseball_3))
                    add(text(R.string.baseball_4))
                    add(text(R.string.baseball_5))
                    add(text(R.string.baseball_6))
                    add(text(R.string.baseball_7))
                    add(text(R.string.baseball_8))
                    add(text(R.string.baseball_9))
                }
            }
            "bk" -> {
                label.apply {
                    add(text(R.string.q_1))
                    add(text(R.string.q_2))
                    add(text(R.string.q_3))
                    add(text(R.string.q_4))
                    add(text(R.string.ot))
                }
            }
            "sc" -> {
                label.apply {
                    add(text(R.string.soccer_1))
                    add(text(R.string.soccer_2))
                    add(text(R.string.soccer_3))
                    add(text(R.string.soccer_4))
                    add(text(R.string.soccer_5))
                    add(text(R.string.soccer_6))
                    add(text(R.string.soccer_7))
                }
            }
            "vl" -> {
                label.apply {
                    add(text(R.string.header_set1))
                    add(text(R.string.header_set2))
                    add(text(R.string.header_set3))
                    add(text(R.string.header_set4))
                    add(text(R.string.header_set5))
                }
            }
            "es" -> {
                label.apply {
                    add(text(R.string.header_set1))
                    add(text(R.string.header_set2))
                    add(text(R.string.header_set3))
                    add(text(R.string.header_set4))
                    add(text(R.string.header_set5))
                }
            }
        }
        return label
    }
}
