/*
 * Renders one hockey statistics item: it reads a PotentialUI.StatisticsHockey, picks an attack or
 * defence palette and title from isAttack, and fills two pie charts plus paired home and away
 * bars. Each bar value is scaled by a fixed divisor per statistic and passed through setMaxImg and
 * then setGraph. Home and away bars are then paired with addAnimator. The drawing, scaling and
 * animation helpers come from PotentialBaseViewHolder, and bind calls StartAnimator and
 * startPieChartAnimator last, after every view has its data.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import android.view.View
import com.github.mikephil.charting.data.PieEntry
import com.prinorio.R
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleHockeyBinding
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder

/**
 * Holds the generated view binding for the hockey statistics layout; bind works only through this
 * binding and the helpers inherited from PotentialBaseViewHolder.
 */
class StatisticsHockeyViewHolder(val binding: ItemPotentialAnalysisStatisticsCircleHockeyBinding) :
    PotentialBaseViewHolder(binding.root) {

    /**
     * Fills the views from data on each call, so values from an earlier bind do not carry over;
     * position is not used here.
     */
    override fun bind(data: Any?, position: Int) {
        // The unchecked cast throws if data is null or any other PotentialUI type, so only
        // StatisticsHockey items may be routed to this holder.
        val statisticsHockey = (data as PotentialUI.StatisticsHockey).statisticsHockey

        // Palette of four colors shared by the legend lines and both pie charts: index 0 is field,
        // 1 power play, 2 penalty, and 3 the remaining share of the pie.
        val mColor = ArrayList<Int>()
        mColor.apply {
            // The when covers both Boolean values: true picks the offence palette, average-bar
            // color and avg_points_off title, and false picks the defence set. The order of the
            // add calls must match the index use below.
            when (statisticsHockey.isAttack) {
                true -> {
                    add(Color.parseColor("#0260a3"))
                    add(Color.parseColor("#7bb4e5"))
                    add(Color.parseColor("#a9a9a9"))
                    add(Color.parseColor("#d9d9d9"))
                    binding.statisticsAvgHomeBar.setBackgroundColor(Color.parseColor("#013d72"))
                    binding.statisticsAvgAwayBar.setBackgroundColor(Color.parseColor("#013d72"))
                    binding.statisticsAvgTitle.text = itemView.context.getString(R.string.avg_points_off_unpopular)
                }

                false -> {
                    add(Color.parseColor("#d20000"))
                    add(Color.parseColor("#ff9fa2"))
                    add(Color.parseColor("#a9a9a9"))
                    add(Color.parseColor("#d9d9d9"))
                    binding.statisticsAvgHomeBar.setBackgroundColor(Color.parseColor("#b21015"))
                    binding.statisticsAvgAwayBar.setBackgroundColor(Color.parseColor("#b21015"))
                    binding.statisticsAvgTitle.text = itemView.context.getString(R.string.avg_points_def_unpopular)
                }
            }
        }

        binding.apply {
            // Only indexes 0 to 2 color the legend lines; index 3 appears only as the fourth pie
            // slice.
            statisticsLeftHFieldLine.setBackgroundColor(mColor[0])
            statisticsRightHFieldLine.setBackgroundColor(mColor[0])
            statisticsLeftPowerPlayLine.setBackgroundColor(mColor[1])
            statisticsRightPowerPlayLine.setBackgroundColor(mColor[1])
            statisticsLeftPenaltyLine.setBackgroundColor(mColor[2])
            statisticsRightPenaltyLine.setBackgroundColor(mColor[2])

            // Each pie gets the three category percentages plus a filler slice, and the integer
            // passed as PieEntry data tags each slice with its palette index.
            val mHomeArray = statisticsHockey.run {
                ArrayList<PieEntry>().apply {
                    add(PieEntry(homeFieldPercent, 0))
                    add(PieEntry(homePowerPlayPercent, 1))
                    add(PieEntry(homePenaltyPercent, 2))
                    // The filler slice is whatever is left of 100. With field 50, power play 20
                    // and penalty 10 it is 20, so the four slices total 100.
                    add(PieEntry(100f - (homeFieldPercent + homePowerPlayPercent + homePenaltyPercent), 3))
                }
            }
            // Home and away pies share one palette, so a category has the same color on both
            // sides; the total is passed separately to showPieChart.
            showPieChart(binding.statisticsCircleHockeyPieChartHome, mHomeArray, mColor, statisticsHockey.homeTotal)

            val mAwayArray = statisticsHockey.run {
                ArrayList<PieEntry>().apply {
                    add(PieEntry(awayFieldPercent, 0))
                    add(PieEntry(awayPowerPlayPercent, 1))
                    add(PieEntry(awayPenaltyPercent, 2))
                    add(PieEntry(100f - (awayFieldPercent + awayPowerPlayPercent + awayPenaltyPercent), 3))
                }
            }
            showPieChart(binding.statisticsCircleHockeyPieChartAway, mAwayArray, mColor, statisticsHockey.awayTotal)

            // Category titles, and the record texts further down, arrive as ready-made strings and
            // are shown unchanged.
            hFieldHomeTitle.text = statisticsHockey.homeFieldTitle
            hFieldAwayTitle.text = statisticsHockey.awayFieldTitle

            powerPlayHomeTitle.text = statisticsHockey.homePowerPlayTitle
            powerPlayAwayTitle.text = statisticsHockey.awayPowerPlayTitle

            penaltyHomeTitle.text = statisticsHockey.homePenaltyTitle
            penaltyAwayTitle.text = statisticsHockey.awayPenaltyTitle


            // Averages are printed with one decimal in the default locale, so 2.46 shows as 2.5,
            // and some locales use a comma separator.
            statisticsAvgHomeTitle.text = String.format("%.1f", statisticsHockey.homeAvg)
            statisticsAvgAwayTitle.text = String.format("%.1f", statisticsHockey.awayAvg)
            statisticsFieldHomeTitle.text = String.format("%.1f", statisticsHockey.homeFieldAvg)
            statisticsFieldAwayTitle.text = String.format("%.1f", statisticsHockey.awayFieldAvg)
            statisticsPowerPlayHomeTitle.text = String.format("%.1f", statisticsHockey.homePowerPlayAvg)
            statisticsPowerPlayAwayTitle.text = String.format("%.1f", statisticsHockey.awayPowerPlayAvg)
            statisticsPenaltyHomeTitle.text = String.format("%.1f", statisticsHockey.homePenaltyAvg)
            statisticsPenaltyAwayTitle.text = String.format("%.1f", statisticsHockey.awayPenaltyAvg)

            statisticsFieldHomeRecord.text = statisticsHockey.homeFieldAvgTitle
            statisticsFieldAwayRecord.text = statisticsHockey.awayFieldAvgTitle
            statisticsPowerPlayHomeRecord.text = statisticsHockey.homePowerPlayAvgTitle
            statisticsPowerPlayAwayRecord.text = statisticsHockey.awayPowerPlayAvgTitle
            statisticsPenaltyHomeRecord.text = statisticsHockey.homePenaltyAvgTitle
            statisticsPenaltyAwayRecord.text = statisticsHockey.awayPenaltyAvgTitle

            // Each bar value is the average times 100 divided by a fixed divisor per statistic,
            // which is 8 for the overall average. An average of 4.0 gives 50, and values above the
            // divisor give more than 100. setMaxImg gets this value with the matching max-line
            // view, and its result sizes the bar through setGraph.
            setGraph(statisticsAvgHomeBar, setMaxImg(statisticsHockey.homeAvg * 100 / 8f, statisticsAvgHomeMaxLine))
            setGraph(statisticsAvgAwayBar, setMaxImg(statisticsHockey.awayAvg * 100 / 8f, statisticsAvgAwayMaxLine))
            setGraph(statisticsFieldHomeBar, setMaxImg(statisticsHockey.homeFieldAvg * 100 / 4f, statisticsFieldHomeMaxLine))
            setGraph(statisticsFieldAwayBar, setMaxImg(statisticsHockey.awayFieldAvg * 100 / 4f, statisticsFieldAwayMaxLine))
            // Power play and penalty use a divisor of 1, so an average of 0.5 gives 50.
            setGraph(statisticsPowerPlayHomeBar, setMaxImg(statisticsHockey.homePowerPlayAvg * 100 / 1f, statisticsPowerPlayHomeMaxLine))
            setGraph(statisticsPowerPlayAwayBar, setMaxImg(statisticsHockey.awayPowerPlayAvg * 100 / 1f, statisticsPowerPlayAwayMaxLine))
            setGraph(statisticsPenaltyHomeBar, setMaxImg(statisticsHockey.homePenaltyAvg * 100 / 1f, statisticsPenaltyHomeMaxLine))
            setGraph(statisticsPenaltyAwayBar, setMaxImg(statisticsHockey.awayPenaltyAvg * 100 / 1f, statisticsPenaltyAwayMaxLine))

            // The home and away bars of each statistic are registered as a pair, and every
            // addAnimator call in this method comes before StartAnimator.
            addAnimator(statisticsAvgHomeBar, statisticsAvgAwayBar)
            addAnimator(statisticsFieldHomeBar, statisticsFieldAwayBar)
            addAnimator(statisticsPowerPlayHomeBar, statisticsPowerPlayAwayBar)
            addAnimator(statisticsPenaltyHomeBar, statisticsPenaltyAwayBar)

            // Exactly one of the offence and defence containers is visible. Both visibilities are
            // set on every bind, so the hidden section does not stay shown from an earlier state
            // of the views.
            when (statisticsHockey.isAttack) {
                true -> {
                    statisticsHockeyOffContainer.visibility = View.VISIBLE
                    statisticsHockeyDefContainer.visibility = View.GONE

                    statisticsShootingHomeTitle.text = String.format("%.1f", statisticsHockey.homeShootingAvg)
                    statisticsShootingAwayTitle.text = String.format("%.1f", statisticsHockey.awayShootingAvg)
                    statisticsAssistHomeTitle.text = String.format("%.1f", statisticsHockey.homeAssistAvg)
                    statisticsAssistAwayTitle.text = String.format("%.1f", statisticsHockey.awayAssistAvg)
                    statisticsFaceOfHomeTitle.text = String.format("%.1f", statisticsHockey.homeFaceOfAvg)
                    statisticsFaceOfAwayTitle.text = String.format("%.1f", statisticsHockey.awayFaceOfAvg)
                    // The Gw views are filled from the ErrorAvg fields.
                    statisticsGwHomeTitle.text = String.format("%.1f", statisticsHockey.homeErrorAvg)
                    statisticsGwAwayTitle.text = String.format("%.1f", statisticsHockey.awayErrorAvg)

                    // Shooting and face-off averages are scaled against 30, and assists and the
                    // error average against 10; a shooting average of 24 gives 80.
                    setGraph(statisticsShootingHomeBar, setMaxImg(statisticsHockey.homeShootingAvg * 100 / 30f, statisticsShootingHomeMaxLine))
                    setGraph(statisticsShootingAwayBar, setMaxImg(statisticsHockey.awayShootingAvg * 100 / 30f, statisticsShootingAwayMaxLine))
                    setGraph(statisticsAssistHomeBar, setMaxImg(statisticsHockey.homeAssistAvg * 100 / 10f, statisticsAssistHomeMaxLine))
                    setGraph(statisticsAssistAwayBar, setMaxImg(statisticsHockey.awayAssistAvg * 100 / 10f, statisticsAssistAwayMaxLine))
                    setGraph(statisticsFaceOfHomeBar, setMaxImg(statisticsHockey.homeFaceOfAvg * 100 / 30f, statisticsFaceOfHomeMaxLine))
                    setGraph(statisticsFaceOfAwayBar, setMaxImg(statisticsHockey.awayFaceOfAvg * 100 / 30f, statisticsFaceOfAwayMaxLine))
                    setGraph(statisticsGwHomeBar, setMaxImg(statisticsHockey.homeErrorAvg * 100 / 10f, statisticsGwHomeMaxLine))
                    setGraph(statisticsGwAwayBar, setMaxImg(statisticsHockey.awayErrorAvg * 100 / 10f, statisticsGwAwayMaxLine))

                    addAnimator(statisticsShootingHomeBar, statisticsShootingAwayBar)
                    addAnimator(statisticsAssistHomeBar, statisticsAssistAwayBar)
                    addAnimator(statisticsFaceOfHomeBar, statisticsFaceOfAwayBar)
                    addAnimator(statisticsGwHomeBar, statisticsGwAwayBar)
                }

                // The defence section shows five statistics, against four for offence, and neither
                // branch reads the fields of the other mode.
                false -> {
                    statisticsHockeyOffContainer.visibility = View.GONE
                    statisticsHockeyDefContainer.visibility = View.VISIBLE

                    statisticsShootingBlockHomeTitle.text = String.format("%.1f", statisticsHockey.homeShootingBlockAvg)
                    statisticsShootingBlockAwayTitle.text = String.format("%.1f", statisticsHockey.awayShootingBlockAvg)
                    statisticsSaveHomeTitle.text = String.format("%.1f", statisticsHockey.homeSaveAvg)
                    statisticsSaveAwayTitle.text = String.format("%.1f", statisticsHockey.awaySaveAvg)
                    statisticsBodyCheckHomeTitle.text = String.format("%.1f", statisticsHockey.homeBodyCheckAvg)
                    statisticsBodyCheckAwayTitle.text = String.format("%.1f", statisticsHockey.awayBodyCheckAvg)
                    statisticsStealHomeTitle.text = String.format("%.1f", statisticsHockey.homeStealAvg)
                    statisticsStealAwayTitle.text = String.format("%.1f", statisticsHockey.awayStealAvg)
                    statisticsFoulHomeTitle.text = String.format("%.1f", statisticsHockey.homeFoulAvg)
                    statisticsFoulAwayTitle.text = String.format("%.1f", statisticsHockey.awayFoulAvg)

                    // Shot blocks are scaled against 15, saves and body checks against 30, and
                    // steals and fouls against 10; 7.5 shot blocks gives 50.
                    setGraph(statisticsShootingBlockHomeBar, setMaxImg(statisticsHockey.homeShootingBlockAvg * 100 / 15f, statisticsShootingBlockHomeMaxLine))
                    setGraph(statisticsShootingBlockAwayBar, setMaxImg(statisticsHockey.awayShootingBlockAvg * 100 / 15f, statisticsShootingBlockAwayMaxLine))
                    setGraph(statisticsSaveHomeBar, setMaxImg(statisticsHockey.homeSaveAvg * 100 / 30f, statisticsSaveHomeMaxLine))
                    setGraph(statisticsSaveAwayBar, setMaxImg(statisticsHockey.awaySaveAvg * 100 / 30f, statisticsSaveAwayMaxLine))
                    setGraph(statisticsBodyCheckHomeBar, setMaxImg(statisticsHockey.homeBodyCheckAvg * 100 / 30f, statisticsBodyCheckHomeMaxLine))
                    setGraph(statisticsBodyCheckAwayBar, setMaxImg(statisticsHockey.awayBodyCheckAvg * 100 / 30f, statisticsBodyCheckAwayMaxLine))
                    setGraph(statisticsStealHomeBar, setMaxImg(statisticsHockey.homeStealAvg * 100 / 10f, statisticsStealHomeMaxLine))
                    setGraph(statisticsStealAwayBar, setMaxImg(statisticsHockey.awayStealAvg * 100 / 10f, statisticsStealAwayMaxLine))
                    setGraph(statisticsFoulHomeBar, setMaxImg(statisticsHockey.homeFoulAvg * 100 / 10f, statisticsFoulHomeMaxLine))
                    setGraph(statisticsFoulAwayBar, setMaxImg(statisticsHockey.awayFoulAvg * 100 / 10f, statisticsFoulAwayMaxLine))

                    addAnimator(statisticsShootingBlockHomeBar, statisticsShootingBlockAwayBar)
                    addAnimator(statisticsSaveHomeBar, statisticsSaveAwayBar)
                    addAnimator(statisticsBodyCheckHomeBar, statisticsBodyCheckAwayBar)
                    addAnimator(statisticsStealHomeBar, statisticsStealAwayBar)
                    addAnimator(statisticsFoulHomeBar, statisticsFoulAwayBar)
                }
            }
        }

        // Starts the bar animations only after every bar in the visible section has its value and
        // pairing, and then starts the pie chart animation.
        StartAnimator(mAniList)
        startPieChartAnimator()
    }
}
