/*
 * Binds one pitching-comparison row of a potential-analysis list. It takes the home and away
 * figures from a PotentialUI.StatisticsBaseDef item and fills two pie charts, a set of text labels
 * and nine pairs of bars. Each pie gets three slices: the starter share, the non-starter share and
 * the remainder up to 100. Each bar value is scaled into a percent against a fixed maximum from
 * the companion object, then passed through setMaxImg with its max-line view and on to setGraph.
 * Bar animators are queued in home/away pairs and started only after every bar has been set,
 * followed by the pie-chart animation.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import com.github.mikephil.charting.data.PieEntry
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleBaseDefBinding
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsBaseDef
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder
import kotlin.math.roundToInt

class StatisticsBaseDefViewHolder(val binding: ItemPotentialAnalysisStatisticsCircleBaseDefBinding) : PotentialBaseViewHolder(binding.root) {

    /**
     * Denominators for the bar percents. A stat equal to its maximum maps to 100; for example, 20
     * holds against MAX_HOLD gives 20 * 100 / 20 = 100. MAX_LOSE_AVG is shared by the run-average
     * bars and all four ERA bars.
     */
    companion object {
        private const val MAX_LOSE_AVG = 10.0f
        private const val MAX_SO = 150.0f
        private const val MAX_SAVE = 20.0f
        private const val MAX_HBP = 150.0f
        private const val MAX_HOLD = 20.0f
        private const val MAX_N_H = 150.0f
        private const val MAX_N_HOME_RUN = 40.0f
        private const val MAX_E = 40.0f
    }

    override fun bind(data: Any?, position: Int) {
        val binding = binding
        // The cast throws if data is null or any other PotentialUI type, so this holder must only
        // be bound to StatisticsBaseDef items.
        val statisticsBaseDef: ItemPotentialAnalysisStatisticsBaseDef = (data as PotentialUI.StatisticsBaseDef).statisticsBaseDef

        // Index order matters: 0 is the starter colour, 1 the non-starter colour and 2 the
        // remainder colour. These match the PieEntry indices 0, 1 and 2 below, and the legend
        // lines reuse colours 0 and 1 so they match their slices.
        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#d20000"))
        colors.add(Color.parseColor("#a9a9a9"))
        colors.add(Color.parseColor("#d9d9d9"))

        binding.statisticsLeftStartLine.setBackgroundColor(colors[0])
        binding.statisticsRightStartLine.setBackgroundColor(colors[0])
        binding.statisticsLeftNstartLine.setBackgroundColor(colors[1])
        binding.statisticsRightNstartLine.setBackgroundColor(colors[1])

        // test2 is the running sum of the two shares, and the third slice fills the rest; for
        // example, 30 and 50 give 100 - 80 = 20. The three slices total 100 only if both shares
        // are percents on a 0-100 scale.
        var test1 = statisticsBaseDef.homeStartRPercent
        var test2 = statisticsBaseDef.homeNStartRPercent + test1

        var homePieEtnries = ArrayList<PieEntry>()
        homePieEtnries.add(PieEntry(statisticsBaseDef.homeStartRPercent, 0))
        homePieEtnries.add(PieEntry(statisticsBaseDef.homeNStartRPercent, 1))
        homePieEtnries.add(PieEntry(100.0f - test2, 2))
        showPieChart(binding.statisticsCircleBaseDefPieChartHome, homePieEtnries, colors, statisticsBaseDef.homeTotal)

        // The same two variables are reused for the away side, so the home entries must already
        // have been built and handed to showPieChart above.
        test1 = statisticsBaseDef.awayStartRPercent
        test2 = statisticsBaseDef.awayNStartRPercent + test1

        var awayPieEtnries = ArrayList<PieEntry>()
        awayPieEtnries.add(PieEntry(statisticsBaseDef.awayStartRPercent, 0))
        awayPieEtnries.add(PieEntry(statisticsBaseDef.awayNStartRPercent, 1))
        awayPieEtnries.add(PieEntry(100.0f - test2, 2))
        showPieChart(binding.statisticsCircleBaseDefPieChartAway, awayPieEtnries, colors, statisticsBaseDef.awayTotal)

        binding.startHomeTitle.setText(statisticsBaseDef.homeStartRTitle)
        binding.startAwayTitle.setText(statisticsBaseDef.awayStartRTitle)
        binding.nstartHomeTitle.setText(statisticsBaseDef.homeNStartRTitle)
        binding.nstartAwayTitle.setText(statisticsBaseDef.awayNStartRTitle)

        // Averages are shown as raw Float strings, so 3.5 prints as "3.5", while the counts below
        // are rounded to whole numbers first.
        binding.statisticsLoseAvgHomeTitle.setText(statisticsBaseDef.homeR.toString())
        binding.statisticsLoseAvgAwayTitle.setText(statisticsBaseDef.awayR.toString())
        binding.statisticsEraAvgHomeTitle.setText(statisticsBaseDef.homeEraAvg.toString())
        binding.statisticsEraAvgAwayTitle.setText(statisticsBaseDef.awayEraAvg.toString())
        binding.statisticsEraStartHomeTitle.setText(statisticsBaseDef.homeStartEraAvg.toString())
        binding.statisticsEraStartAwayTitle.setText(statisticsBaseDef.awayStartEraAvg.toString())
        binding.statisticsEraNStartHomeTitle.setText(statisticsBaseDef.homeNStartEraAvg.toString())
        binding.statisticsEraNStartAwayTitle.setText(statisticsBaseDef.awayNStartEraAvg.toString())

        // roundToInt sends ties toward positive infinity, so 2.5 shows as 3, and it throws on NaN.
        binding.statisticsHoldHomeTitle.setText(statisticsBaseDef.homeHold.roundToInt().toString())
        binding.statisticsHoldAwayTitle.setText(statisticsBaseDef.awayHold.roundToInt().toString())
        binding.statisticsSaveHomeTitle.setText(statisticsBaseDef.homeSave.roundToInt().toString())
        binding.statisticsSaveAwayTitle.setText(statisticsBaseDef.awaySave.roundToInt().toString())
        binding.statisticsSoHomeTitle.setText(statisticsBaseDef.homeNSo.roundToInt().toString())
        binding.statisticsSoAwayTitle.setText(statisticsBaseDef.awayNSo.roundToInt().toString())
        binding.statisticsHHomeTitle.setText(statisticsBaseDef.homeNH.roundToInt().toString())
        binding.statisticsHAwayTitle.setText(statisticsBaseDef.awayNH.roundToInt().toString())
        binding.statisticsHrHomeTitle.setText(statisticsBaseDef.homeNHr.roundToInt().toString())
        binding.statisticsHrAwayTitle.setText(statisticsBaseDef.awayNHr.roundToInt().toString())
        binding.statisticsHbpHomeTitle.setText(statisticsBaseDef.homeNHbp.roundToInt().toString())
        binding.statisticsHbpAwayTitle.setText(statisticsBaseDef.awayNHbp.roundToInt().toString())
        binding.statisticsEHomeTitle.setText(statisticsBaseDef.homeE.roundToInt().toString())
        binding.statisticsEAwayTitle.setText(statisticsBaseDef.awayE.roundToInt().toString())

        // Each percent is value * 100 / max; for example, homeR 4.5 gives 4.5 * 100 / 10 = 45, and
        // a value above its max gives more than 100. setMaxImg receives that percent together with
        // the row's max-line view, and setGraph receives whatever setMaxImg returns.
        setGraph(binding.statisticsLoseAvgHomeBar, setMaxImg((statisticsBaseDef.homeR * 100.0f) / MAX_LOSE_AVG, binding.statisticsLoseAvgHomeMaxLine))
        setGraph(binding.statisticsLoseAvgAwayBar, setMaxImg((statisticsBaseDef.awayR * 100.0f) / MAX_LOSE_AVG, binding.statisticsLoseAvgAwayMaxLine))
        // The ERA bars also divide by MAX_LOSE_AVG, so an average of 3.2 yields 32.
        setGraph(binding.statisticsEraAvgHomeBar, setMaxImg((statisticsBaseDef.homeEraAvg * 100.0f) / MAX_LOSE_AVG, binding.statisticsEraAvgHomeMaxLine))
        setGraph(binding.statisticsEraAvgAwayBar, setMaxImg((statisticsBaseDef.awayEraAvg * 100.0f) / MAX_LOSE_AVG, binding.statisticsEraAvgAwayMaxLine))
        setGraph(binding.statisticsHoldHomeBar, setMaxImg((statisticsBaseDef.homeHold * 100.0f) / MAX_HOLD, binding.statisticsHoldHomeMaxLine))
        setGraph(binding.statisticsHoldAwayBar, setMaxImg((statisticsBaseDef.awayHold * 100.0f) / MAX_HOLD, binding.statisticsHoldAwayMaxLine))
        setGraph(binding.statisticsSaveHomeBar, setMaxImg((statisticsBaseDef.homeSave * 100.0f) / MAX_SAVE, binding.statisticsSaveHomeMaxLine))
        setGraph(binding.statisticsSaveAwayBar, setMaxImg((statisticsBaseDef.awaySave * 100.0f) / MAX_SAVE, binding.statisticsSaveAwayMaxLine))
        setGraph(binding.statisticsSoHomeBar, setMaxImg((statisticsBaseDef.homeNSo * 100.0f) / MAX_SO, binding.statisticsSoHomeMaxLine))
        setGraph(binding.statisticsSoAwayBar, setMaxImg((statisticsBaseDef.awayNSo * 100.0f) / MAX_SO, binding.statisticsSoAwayMaxLine))
        setGraph(binding.statisticsHHomeBar, setMaxImg((statisticsBaseDef.homeNH * 100.0f) / MAX_N_H, binding.statisticsHHomeMaxLine))
        setGraph(binding.statisticsHAwayBar, setMaxImg((statisticsBaseDef.awayNH * 100.0f) / MAX_N_H, binding.statisticsHAwayMaxLine))
        setGraph(binding.statisticsHrHomeBar, setMaxImg((statisticsBaseDef.homeNHr * 100.0f) / MAX_N_HOME_RUN, binding.statisticsHrHomeMaxLine))
        setGraph(binding.statisticsHrAwayBar, setMaxImg((statisticsBaseDef.awayNHr * 100.0f) / MAX_N_HOME_RUN, binding.statisticsHrAwayMaxLine))
        setGraph(binding.statisticsHbpHomeBar, setMaxImg((statisticsBaseDef.homeNHbp * 100.0f) / MAX_HBP, binding.statisticsHbpHomeMaxLine))
        setGraph(binding.statisticsHbpAwayBar, setMaxImg((statisticsBaseDef.awayNHbp * 100.0f) / MAX_HBP, binding.statisticsHbpAwayMaxLine))
        setGraph(binding.statisticsEHomeBar, setMaxImg((statisticsBaseDef.homeE * 100.0f) / MAX_E, binding.statisticsEHomeMaxLine))
        setGraph(binding.statisticsEAwayBar, setMaxImg((statisticsBaseDef.awayE * 100.0f) / MAX_E, binding.statisticsEAwayMaxLine))

        // Each call pairs the home and away bar of one stat, nine pairs in all, in the same stat
        // order the bars were set above.
        addAnimator(binding.statisticsLoseAvgHomeBar, binding.statisticsLoseAvgAwayBar)
        addAnimator(binding.statisticsEraAvgHomeBar, binding.statisticsEraAvgAwayBar)
        addAnimator(binding.statisticsHoldHomeBar, binding.statisticsHoldAwayBar)
        addAnimator(binding.statisticsSaveHomeBar, binding.statisticsSaveAwayBar)
        addAnimator(binding.statisticsSoHomeBar, binding.statisticsSoAwayBar)
        addAnimator(binding.statisticsHHomeBar, binding.statisticsHAwayBar)
        addAnimator(binding.statisticsHrHomeBar, binding.statisticsHrAwayBar)
        addAnimator(binding.statisticsHbpHomeBar, binding.statisticsHbpAwayBar)
        addAnimator(binding.statisticsEHomeBar, binding.statisticsEAwayBar)
        // This runs after all nine addAnimator calls and after every setGraph call, so each bar
        // already holds its value when the animation starts; the pie-chart animation follows.
        StartAnimator(mAniList)
        startPieChartAnimator()
    }
}
