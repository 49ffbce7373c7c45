/*
 * Draws a two-line chart of scored and conceded values for one sport using MPAndroidChart. bind
 * casts the item to PotentialUI.LineChart and picks the legend texts by sport code. It turns
 * winScoreInfo and loseScoreInfo into points indexed from 0 and styles them as a blue and a red
 * data set. It then labels the x axis from targetStringAttr, fixes the left y axis from 0 to a cap
 * from getMax, and turns off the legend, right axis, zoom and description before invalidate
 * redraws.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.prinorio.R
import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.databinding.ItemPotentialAnalysisLineChartBinding
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.CustomValueFormatter

class LineChartViewHolder(val binding: ItemPotentialAnalysisLineChartBinding) :
    BaseViewHolder(binding.root) {
    override fun bind(data: Any?, position: Int) {
        val item = (data as PotentialUI.LineChart).chart
        binding.apply {
            // Only sc and bs have their own label strings. Every other code, including those
            // getMax knows, uses the etc texts.
            when (item.sports) {
                "sc" -> {
                    blueViewText.text = itemView.context.getString(R.string.chart_bar_score_soccer)
                    redViewText.text = itemView.context.getString(R.string.chart_bar_lose_soccer)
                }

                "bs" -> {
                    blueViewText.text = itemView.context.getString(R.string.chart_bar_score_baseball)
                    redViewText.text = itemView.context.getString(R.string.chart_bar_lose_baseball)
                }

                else -> {
                    blueViewText.text = itemView.context.getString(R.string.chart_bar_score_etc)
                    redViewText.text = itemView.context.getString(R.string.chart_bar_lose_etc)
                }
            }

            val values = ArrayList<Entry>()
            val values2 = ArrayList<Entry>()

            val xValuesDataList = item.targetStringAttr

            // The list index is the x value, so point i of each line sits under label i of
            // targetStringAttr through CustomValueFormatter. If the two lists differ in length,
            // each line simply ends at its own last point.
            item.winScoreInfo.forEachIndexed { index, fl ->
                values.add(Entry(index.toFloat(), fl))
            }
            item.loseScoreInfo.forEachIndexed { index, fl ->
                values2.add(Entry(index.toFloat(), fl))
            }

            // create a dataset
            val array = LineDataSet(values, "")
            array.lineWidth = 2.0f
            array.color = Color.parseColor("#0060a3")
            array.valueTextSize = 12.0f
            array.setDrawCircles(false)
            array.setDrawCircleHole(false)
            array.setDrawHorizontalHighlightIndicator(false)
            array.setDrawHighlightIndicators(false)
            array.setDrawValues(false) //값 표시 없애기

            // create a dataset
            val array2 = LineDataSet(values2, "")
            array2.lineWidth = 2.0f
            array2.color = Color.parseColor("#d20000")
            array2.valueTextSize = 12.0f
            array2.setDrawCircles(false)
            array2.setDrawCircleHole(false)
            array2.setDrawHorizontalHighlightIndicator(false)
            array2.setDrawHighlightIndicators(false)
            array2.setDrawValues(false) //값 표시 없애기

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(array) // add the data sets
            dataSets.add(array2)

            // create a data object with the data sets
            val data = LineData(dataSets)

            // set data
            lineChart.setData(data)

            //x축세팅
            val xAxis = lineChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM  //x축 데이터 아래로
            xAxis.textSize = 10f  //텍스트 사이즈
            xAxis.textColor = Color.BLACK  //텍스트 색
            xAxis.isGranularityEnabled = true //값 깨지는거 방지
            xAxis.granularity = 1f  //차트 x축 간격
            xAxis.setAvoidFirstLastClipping(true)
            // Forcing the count to the list size gives one label per index when x runs from 0 to
            // size-1. For example, five labels land on 0, 1, 2, 3 and 4.
            xAxis.setLabelCount(xValuesDataList.size, true)
            xAxis.valueFormatter = CustomValueFormatter(xValuesDataList)


            val maxValue = getMax(item.sports) // 최대값

            //Y축-왼쪽
            val yAxis = lineChart.axisLeft
            yAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            // The range is fixed rather than fitted to the data, so values above the cap do not
            // widen the axis. For bs the axis runs from 0 to 15.
            yAxis.setAxisMinValue(0.0f)
            yAxis.setAxisMaxValue(maxValue)
            yAxis.isGranularityEnabled = true
            yAxis.granularity = 1f


            //범례설정
            val legend = lineChart.legend
            legend.isEnabled = false


            //Y축-오른쪽 숨기기
            lineChart.axisRight.isEnabled = false


            //line data 세팅
            lineChart.isDoubleTapToZoomEnabled = false
            lineChart.setDrawGridBackground(false) //격자 배경 없애기
            lineChart.setDescription("") //오른쪽 하단 라벨명 없애기
            // With scaling and double-tap zoom both off, the chart stays at these fixed ranges.
            lineChart.setScaleEnabled(false)

            // Needed to redraw now, since setData and the axis changes do not refresh the view by
            // themselves.
            lineChart.invalidate()
        }
    }


    // y축 최대값 (종목별)
    private fun getMax(sport: String): Float {
        // Unknown codes, sc among them, fall back to 6.
        return when (sport) {
            "ft" -> 60.0f
            "bk" -> 150.0f
            "bs" -> 15.0f
            "vl" -> 3.0f
            "hk" -> 9.0f
            else -> {
                6.0f
            }
        }
    }
}
