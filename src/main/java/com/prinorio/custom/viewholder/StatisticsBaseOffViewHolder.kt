/*
 * Binds one potential-analysis list item that compares home and away statistics: two pie charts
 * split each side into RBI, non-RBI and a remainder, and eight stat rows each show home and away
 * text values and bars. bind casts its data to PotentialUI.StatisticsBaseOff and reads every value
 * from its statisticsBaseOff item. Each bar input is the raw stat taken as a percentage of a fixed
 * ceiling from the companion object, which goes with a max-line view through the inherited
 * setMaxImg before setGraph receives the result. Each home/away bar pair is then registered with
 * addAnimator, and StartAnimator(mAniList) and the pie chart animation run last, so registration
 * must come first.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import android.view.View
import com.github.mikephil.charting.data.PieEntry
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleBaseOffBinding
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsBaseOff
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder
import kotlin.math.roundToInt

class StatisticsBaseOffViewHolder(val binding: ItemPotentialAnalysisStatisticsCircleBaseOffBinding) :
    PotentialBaseViewHolder(binding.root) {

    /**
     * The cast throws ClassCastException for any other data, null included, so the adapter must
     * pair this holder only with StatisticsBaseOff items.
     */
    override fun bind(data: Any?, position: Int) {

        val u = data as PotentialUI.StatisticsBaseOff
        val item = u.statisticsBaseOff
        // Index order matters: 0 colors the RBI slice and legend lines, 1 the non-RBI slice and
        // lines, 2 the remainder slice, and both pie charts get this same list.
        val color = arrayListOf<Int>()
        color.add(Color.parseColor("#0260a3"))
        color.add(Color.parseColor("#a9a9a9"))
        color.add(Color.parseColor("#d9d9d9"))

        binding.apply {
            statisticsLeftRbiLine.setBackgroundColor(color[0])
            statisticsRightRbiLine.setBackgroundColor(color[0])
            statisticsLeftNrbiLine.setBackgroundColor(color[1])
            statisticsRightNrbiLine.setBackgroundColor(color[1])

            // home rbi pie
            run {
                val left = item.homeRbiPercent
                // right is the combined share of the two shown categories and sizes the remainder
                // slice, e.g. 30 RBI plus 45 non-RBI gives right 75 and a remainder of 25.
                val right = left + item.homeNRbiPercent
                val value = arrayListOf<PieEntry>()
                value.add(PieEntry(item.homeRbiPercent, 0))
                value.add(PieEntry(item.homeNRbiPercent, 1))
                // The remainder is computed as 100 minus the two shares, so the percent fields are
                // read on a 0 to 100 scale.
                value.add(PieEntry(100 - right, 2))
                showPieChart(statisticsCircleBasePieChartHome, value, color, item.homeTotal)
            }

            // away rbi pie
            run {
                val left = item.awayRbiPercent
                val right = left + item.awayNRbiPercent
                val value = arrayListOf<PieEntry>()
                value.add(PieEntry(item.awayRbiPercent, 0))
                value.add(PieEntry(item.awayNRbiPercent, 1))
                value.add(PieEntry(100 - right, 2))
                showPieChart(statisticsCircleBasePieChartAway, value, color, item.awayTotal)
            }

            rbiHomeTitle.text = item.homeRbiTitle
            rbiAwayTitle.text = item.awayRbiTitle
            nrbiHomeTitle.text = item.homeNRbiTitle
            nrbiAwayTitle.text = item.awayNRbiTitle

            // Averages and on-base values are shown unrounded through toString, while the counting
            // stats below are rounded with roundToInt, so 12.6 home runs shows as 13.
            statisticsAvgHomeTitle.text = item.homeAvg.toString()
            statisticsAvgAwayTitle.text = item.awayAvg.toString()
            statisticsBatAvgHomeTitle.text = item.homeBatAvg.toString()
            statisticsBatAvgAwayTitle.text = item.awayBatAvg.toString()
            statisticsObpHomeTitle.text = item.homeObp.toString()
            statisticsObpAwayTitle.text = item.awayObp.toString()
            statisticsHrHomeTitle.text = item.homeHr.roundToInt().toString()
            statisticsHrAwayTitle.text = item.awayHr.roundToInt().toString()
            statisticsSbHomeTitle.text = item.homeSb.roundToInt().toString()
            statisticsSbAwayTitle.text = item.awaySb.roundToInt().toString()
            statisticsHbpHomeTitle.text = item.homeHbp.roundToInt().toString()
            statisticsHbpAwayTitle.text = item.awayHbp.roundToInt().toString()
            statisticsSoHomeTitle.text = item.homeSo.roundToInt().toString()
            statisticsSoAwayTitle.text = item.awaySo.roundToInt().toString()
            statisticsGidpHomeTitle.text = item.homeGidp.roundToInt().toString()
            statisticsGidpAwayTitle.text = item.awayGidp.roundToInt().toString()

            // Each bar value is the stat as a percentage of its ceiling, e.g. a batting average of
            // 0.3 gives 0.3 * 100 / 0.4 = 75. A stat above its ceiling gives more than 100, and
            // that value is what setMaxImg receives along with the row's max-line view.
            setGraph(statisticsAvgHomeBar, setMaxImg(item.homeAvg * 100 / MAX_GOAL_AVG, statisticsAvgHomeMaxLine))
            setGraph(statisticsAvgAwayBar, setMaxImg(item.awayAvg * 100 / MAX_GOAL_AVG, statisticsAvgAwayMaxLine))
            setGraph(statisticsBatAvgHomeBar, setMaxImg(item.homeBatAvg * 100 / MAX_BAT_AVG, statisticsBatAvgHomeMaxLine))
            setGraph(statisticsBatAvgAwayBar, setMaxImg(item.awayBatAvg * 100 / MAX_BAT_AVG, statisticsBatAvgAwayMaxLine))
            setGraph(statisticsObpHomeBar, setMaxImg(item.homeObp * 100 / MAX_OB, statisticsObpHomeMaxLine))
            setGraph(statisticsObpAwayBar, setMaxImg(item.awayObp * 100 / MAX_OB, statisticsObpAwayMaxLine))
            setGraph(statisticsHrHomeBar, setMaxImg(item.homeHr * 100 / MAX_HOME_RUN, statisticsHrHomeMaxLine))
            setGraph(statisticsHrAwayBar, setMaxImg(item.awayHr * 100 / MAX_HOME_RUN, statisticsHrAwayMaxLine))
            setGraph(statisticsSbHomeBar, setMaxImg(item.homeSb * 100 / MAX_SB, statisticsSbHomeMaxLine))
            setGraph(statisticsSbAwayBar, setMaxImg(item.awaySb * 100 / MAX_SB, statisticsSbAwayMaxLine))
            setGraph(statisticsHbpHomeBar, setMaxImg(item.homeHbp * 100 / MAX_HBP, statisticsHbpHomeMaxLine))
            setGraph(statisticsHbpAwayBar, setMaxImg(item.awayHbp * 100 / MAX_HBP, statisticsHbpAwayMaxLine))
            setGraph(statisticsSoHomeBar, setMaxImg(item.homeSo * 100 / MAX_SO, statisticsSoHomeMaxLine))
            setGraph(statisticsSoAwayBar, setMaxImg(item.awaySo * 100 / MAX_SO, statisticsSoAwayMaxLine))
            setGraph(statisticsGidpHomeBar, setMaxImg(item.homeGidp * 100 / MAX_GIDP, statisticsGidpHomeMaxLine))
            setGraph(statisticsGidpAwayBar, setMaxImg(item.awayGidp * 100 / MAX_GIDP, statisticsGidpAwayMaxLine))

            // Home and away bars of one row are registered together, and every row must be added
            // before StartAnimator runs on mAniList.
            addAnimator(statisticsAvgHomeBar, statisticsAvgAwayBar)
            addAnimator(statisticsBatAvgHomeBar, statisticsBatAvgAwayBar)
            addAnimator(statisticsObpHomeBar, statisticsObpAwayBar)
            addAnimator(statisticsHrHomeBar, statisticsHrAwayBar)
            addAnimator(statisticsSbHomeBar, statisticsSbAwayBar)
            addAnimator(statisticsHbpHomeBar, statisticsHbpAwayBar);
            addAnimator(statisticsSoHomeBar, statisticsSoAwayBar)
            addAnimator(statisticsGidpHomeBar, statisticsGidpAwayBar)

            StartAnimator(mAniList)
            startPieChartAnimator()
        }
    }

    /**
     * Each ceiling is the stat value that maps to a 100 percent bar, in the same units as the item
     * fields, so batting average uses 0.4 and strikeouts use 150.
     */
    companion object {
        private const val MAX_GOAL_AVG = 10F
        private const val MAX_BAT_AVG = 0.4F
        private const val MAX_OB = 0.4F
        private const val MAX_HOME_RUN = 40F
        private const val MAX_SB = 40F
        private const val MAX_HBP = 80F
        private const val MAX_SO = 150F
        private const val MAX_GIDP = 40F
    }
}
