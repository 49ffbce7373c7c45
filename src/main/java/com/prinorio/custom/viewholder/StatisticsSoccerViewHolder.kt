/*
 * Binds a soccer goal-statistics row made of home and away pie charts, one-decimal text values and
 * percentage bars. bind first picks a four-color palette, bar color and two titles from
 * item.isAttack. That same colorList, in the order of the pie entry indices, goes to both
 * showPieChart calls. Each pie has G, Pg and Og slices plus a slice that fills it to 100. Bars
 * follow the setMaxImg, setGraph, addAnimator and StartAnimator sequence, and
 * startPieChartAnimator runs last.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import com.github.mikephil.charting.data.PieEntry
import com.prinorio.R
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleSoccerBinding
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder

class StatisticsSoccerViewHolder(val binding: ItemPotentialAnalysisStatisticsCircleSoccerBinding) : PotentialBaseViewHolder(binding.root) {

    override fun bind(data: Any?, position: Int) {
        // The cast throws if data is null or is not a PotentialUI.StatisticsCircle.
        val item = (data as PotentialUI.StatisticsCircle).statisticsCircle

        // pie entry indices, also used to pick colors from colorList
        val indexG = 0
        val indexPg = 1
        val indexOg = 2
        val indexEmpty = 3

        val colorList: ArrayList<Int> = arrayListOf()
        // Both branches fill colorList in the same slot order and color the same views. They
        // differ only in the palette, the average-bar color and the titles: the attack branch uses
        // avg_points_off and own_goal_atk, the other avg_points_def and own_goal.
        if(item.isAttack){
            colorList.add(Color.parseColor("#0260a3"))
            colorList.add(Color.parseColor("#7bb4e5"))
            colorList.add(Color.parseColor("#a9a9a9"))
            colorList.add(Color.parseColor("#d9d9d9"))

            binding.statisticsLeftFgLine.setBackgroundColor(colorList[0])
            binding.statisticsRightFgLine.setBackgroundColor(colorList[0])
            binding.statisticsLeftPgLine.setBackgroundColor(colorList[1])
            binding.statisticsRightPgLine.setBackgroundColor(colorList[1])
            binding.statisticsLeftOgLine.setBackgroundColor(colorList[2])
            binding.statisticsRightOgLine.setBackgroundColor(colorList[2])

            binding.statisticsAvgHomeBar.setBackgroundColor(Color.parseColor("#013d72"))
            binding.statisticsAvgAwayBar.setBackgroundColor(Color.parseColor("#013d72"))
            // The Pg bars take the color at indexG, which is the first slot of colorList.
            binding.statisticsPgHomeBar.setBackgroundColor(colorList[indexG])
            binding.statisticsPgAwayBar.setBackgroundColor(colorList[indexG])

            binding.statisticsAvgTitle.text = itemView.context.getString(R.string.avg_points_off)
            binding.soccerOwnTitle.text = itemView.context.getString(R.string.own_goal_atk)
        }else{
            colorList.add(Color.parseColor("#d20000"))
            colorList.add(Color.parseColor("#ff9fa2"))
            colorList.add(Color.parseColor("#a9a9a9"))
            colorList.add(Color.parseColor("#d9d9d9"))

            binding.statisticsLeftFgLine.setBackgroundColor(colorList[0])
            binding.statisticsRightFgLine.setBackgroundColor(colorList[0])
            binding.statisticsLeftPgLine.setBackgroundColor(colorList[1])
            binding.statisticsRightPgLine.setBackgroundColor(colorList[1])
            binding.statisticsLeftOgLine.setBackgroundColor(colorList[2])
            binding.statisticsRightOgLine.setBackgroundColor(colorList[2])

            binding.statisticsAvgHomeBar.setBackgroundColor(Color.parseColor("#b21015"))
            binding.statisticsAvgAwayBar.setBackgroundColor(Color.parseColor("#b21015"))
            binding.statisticsPgHomeBar.setBackgroundColor(colorList[indexG])
            binding.statisticsPgAwayBar.setBackgroundColor(colorList[indexG])

            binding.statisticsAvgTitle.text = itemView.context.getString(R.string.avg_points_def)
            binding.soccerOwnTitle.text = itemView.context.getString(R.string.own_goal)
        }


        //setPieChart
        val ghPercent = item.homeGPercent
        val ngSum = ghPercent + item.homePgPercent
        // Running sums of the three home shares feed the size of the remaining slice.
        val gpgSumHome = ngSum + item.homeOgPercent
        val entriesHome: ArrayList<PieEntry> = java.util.ArrayList()
        // Entries are added in index order 0 to 3, the same order as the colors in colorList, so
        // each slice pairs with the color at its index.
        entriesHome.add(PieEntry(item.homeGPercent, indexG))
        entriesHome.add(PieEntry(item.homePgPercent, indexPg))
        entriesHome.add(PieEntry(item.homeOgPercent, indexOg))
        // The last slice fills the circle to 100, e.g. G 40, Pg 25 and Og 5 sum to 70 and leave
        // 30. A sum above 100 makes this slice negative.
        entriesHome.add(PieEntry(100f - gpgSumHome, indexEmpty))
        showPieChart(binding.statisticsCirclePieChartHome, entriesHome, colorList, item.homeTotal)

        val agPercent = item.awayGPercent
        val agpgSum = agPercent + item.awayPgPercent
        val agpgogSum = agpgSum + item.awayOgPercent
        val entriesAway: ArrayList<PieEntry> = java.util.ArrayList()

        entriesAway.add(PieEntry(item.awayGPercent, indexG))
        entriesAway.add(PieEntry(item.awayPgPercent, indexPg))
        entriesAway.add(PieEntry(item.awayOgPercent, indexOg))
        // Same remainder rule as for home, computed from the away shares.
        entriesAway.add(PieEntry(100f - agpgogSum, indexEmpty))

        showPieChart(binding.statisticsCirclePieChartAway, entriesAway, colorList, item.awayTotal)

        //set Title, text, animation bar
        binding.fgHomeTitle.text = item.homeGTitle
        binding.pgHomeTitle.text = item.homePgTitle
        binding.ogHomeTitle.text = item.homeOgTitle

        binding.fgAwayTitle.text = item.awayGTitle
        binding.pgAwayTitle.text = item.awayPgTitle
        binding.ogAwayTitle.text = item.awayOgTitle

        // %.1f follows the default locale, so one decimal is shown with that locale's separator,
        // e.g. 1.234 becomes 1.2.
        binding.statisticsAvgHomeTitle.text = String.format("%.1f", item.homeAvgG)
        binding.statisticsAvgAwayTitle.text = String.format("%.1f", item.awayAvgG)

        binding.statisticsFgHomeTitle.text = String.format("%.1f", item.homeFg)
        binding.statisticsFgAwayTitle.text = String.format("%.1f", item.awayFg)

        binding.statisticsSgHomeTitle.text = String.format("%.1f", item.homeSg)
        binding.statisticsSgAwayTitle.text = String.format("%.1f", item.awaySg)

        // Sg and Hg appear only as text; no bar below is set for them.
        binding.statisticsHgHomeTitle.text = String.format("%.1f", item.homeHg)
        binding.statisticsHgAwayTitle.text = String.format("%.1f", item.awayHg)

        binding.statisticsPgHomeTitle.text = String.format("%.1f", item.homePg)
        binding.statisticsPgAwayTitle.text = String.format("%.1f", item.awayPg)

        binding.statisticsOgHomeTitle.text = String.format("%.1f", item.homeOg)
        binding.statisticsOgAwayTitle.text = String.format("%.1f", item.awayOg)


        // Average bars: homeAvgG 1.5 gives 1.5 * 100 / 3 = 50.
        setGraph(binding.statisticsAvgHomeBar, setMaxImg(item.homeAvgG * 100f / MAX_GOAL_AVG, binding.statisticsAvgHomeMaxLine))
        setGraph(binding.statisticsAvgAwayBar, setMaxImg(item.awayAvgG * 100f / MAX_GOAL_AVG, binding.statisticsAvgAwayMaxLine))

        // Fg, Pg and Og bars all use MAX_GOAL_DEFAULT, so an average of 0.6 gives 20.
        setGraph(binding.statisticsFgHomeBar, setMaxImg(item.homeFg * 100f / MAX_GOAL_DEFAULT, binding.statisticsFgHomeMaxLine))
        setGraph(binding.statisticsFgAwayBar, setMaxImg(item.awayFg * 100f / MAX_GOAL_DEFAULT, binding.statisticsFgAwayMaxLine))

        setGraph(binding.statisticsPgHomeBar, setMaxImg(item.homePg * 100f / MAX_GOAL_DEFAULT, binding.statisticsPgHomeMaxLine))
        setGraph(binding.statisticsPgAwayBar, setMaxImg(item.awayPg * 100f / MAX_GOAL_DEFAULT, binding.statisticsPgAwayMaxLine))

        setGraph(binding.statisticsOgHomeBar, setMaxImg(item.homeOg * 100f / MAX_GOAL_DEFAULT, binding.statisticsOgHomeMaxLine))
        setGraph(binding.statisticsOgAwayBar, setMaxImg(item.awayOg * 100f / MAX_GOAL_DEFAULT, binding.statisticsOgAwayMaxLine))

        // One home/away pair is added for each of the four bar rows set above.
        addAnimator(binding.statisticsAvgHomeBar, binding.statisticsAvgAwayBar)
        addAnimator(binding.statisticsFgHomeBar, binding.statisticsFgAwayBar)
        addAnimator(binding.statisticsPgHomeBar, binding.statisticsPgAwayBar)
        addAnimator(binding.statisticsOgHomeBar, binding.statisticsOgAwayBar)

        // Bar animators start only after all four pairs are added, and the pie charts animate
        // after that.
        StartAnimator(mAniList)
        startPieChartAnimator()
    }

    companion object{
        /**
         * The per-type bars and the average bar read separate values; both are 3, and 3 maps to a
         * full bar.
         */
        private const val MAX_GOAL_DEFAULT = 3f
        private const val MAX_GOAL_AVG = 3f
    }
}
