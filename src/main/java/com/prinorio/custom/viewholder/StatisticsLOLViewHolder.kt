/*
 * Binds a statistics row that compares home and away averages for kills, deaths, gold, towers,
 * dragons, barons and inhibitors. bind casts the adapter item and gives it to the data-binding
 * layout. It then scales each average to a percentage of a fixed ceiling and passes it through
 * setMaxImg into setGraph. Each stat's two bars are paired with addAnimator, and the two inherited
 * start calls run last.
 */
package com.prinorio.custom.viewholder

import android.view.View
import com.prinorio.R
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsLolBinding
import com.prinorio.extension.toResString
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder

class StatisticsLOLViewHolder(val binding: ItemPotentialAnalysisStatisticsLolBinding) : PotentialBaseViewHolder(binding.root) {

    override fun bind(data: Any?, position: Int) {
        // The cast throws if data is null or is not a PotentialUI.StatisticsLOL, so only that type
        // may be routed to this holder.
        val item = (data as PotentialUI.StatisticsLOL).statisticsLOL
        binding.item = item

        // The divider line is hidden only when the title equals the text toResString returns for
        // e_sports_avg_red; any other title, null included, shows it.
        if (R.string.e_sports_avg_red.toResString() == item.title) {
            binding.line.visibility = View.GONE
        } else {
            binding.line.visibility = View.VISIBLE
        }

        // Each bar value is the average as a percentage of its ceiling, e.g. killAvg 12.5 gives
        // 12.5 * 100 / 25 = 50, and averages above the ceiling give more than 100. The !! on home
        // and away throws if either side is null.
        setGraph(binding.statisticsKillHomeBar, setMaxImg(item.home!!.killAvg * 100f / MAX_KILLS_AVE, binding.statisticsKillHomeMaxLine))
        setGraph(binding.statisticsKillAwayBar, setMaxImg(item.away!!.killAvg * 100f / MAX_KILLS_AVE, binding.statisticsKillAwayMaxLine))

        setGraph(binding.statisticsDeathHomeBar, setMaxImg(item.home!!.deathAvg * 100f / MAX_DEATH_AVE, binding.statisticsDeathHomeMaxLine))
        setGraph(binding.statisticsDeathAwayBar, setMaxImg(item.away!!.deathAvg * 100f / MAX_DEATH_AVE, binding.statisticsDeathAwayMaxLine))

        setGraph(binding.statisticsGoldHomeBar, setMaxImg(item.home!!.goldAvg * 100f / MAX_GOLD_AVE, binding.statisticsGoldHomeMaxLine))
        setGraph(binding.statisticsGoldAwayBar, setMaxImg(item.away!!.goldAvg * 100f / MAX_GOLD_AVE, binding.statisticsGoldAwayMaxLine))

        // Towers use the ceiling of 10, so a towerAvg of 6 becomes 60.
        setGraph(binding.statisticsTowerHomeBar, setMaxImg(item.home!!.towerAvg * 100f / MAX_COMMON, binding.statisticsTowerHomeMaxLine))
        setGraph(binding.statisticsTowerAwayBar, setMaxImg(item.away!!.towerAvg * 100f / MAX_COMMON, binding.statisticsTowerAwayMaxLine))

        // Dragons, barons and inhibitors share the ceiling of 5, so a dragonAvg of 2 becomes 40.
        setGraph(binding.statisticsDragonHomeBar, setMaxImg(item.home!!.dragonAvg * 100f / MAX_AVE, binding.statisticsDragonHomeMaxLine))
        setGraph(binding.statisticsDragonAwayBar, setMaxImg(item.away!!.dragonAvg * 100f / MAX_AVE, binding.statisticsDragonAwayMaxLine))

        setGraph(binding.statisticsBaronHomeBar, setMaxImg(item.home!!.baronAvg * 100f / MAX_AVE, binding.statisticsBaronHomeMaxLine))
        setGraph(binding.statisticsBaronAwayBar, setMaxImg(item.away!!.baronAvg * 100f / MAX_AVE, binding.statisticsBaronAwayMaxLine))

        setGraph(binding.statisticsInhibitorHomeBar, setMaxImg(item.home!!.inhibitorAvg * 100f / MAX_AVE, binding.statisticsInhibitorHomeMaxLine))
        setGraph(binding.statisticsInhibitorAwayBar, setMaxImg(item.away!!.inhibitorAvg * 100f / MAX_AVE, binding.statisticsInhibitorAwayMaxLine))


        addAnimator(binding.statisticsKillHomeBar, binding.statisticsKillAwayBar)
        addAnimator(binding.statisticsDeathHomeBar, binding.statisticsDeathAwayBar)
        addAnimator(binding.statisticsGoldHomeBar, binding.statisticsGoldAwayBar)
        addAnimator(binding.statisticsTowerHomeBar, binding.statisticsTowerAwayBar)
        addAnimator(binding.statisticsDragonHomeBar, binding.statisticsDragonAwayBar)
        addAnimator(binding.statisticsBaronHomeBar, binding.statisticsBaronAwayBar)
        addAnimator(binding.statisticsInhibitorHomeBar, binding.statisticsInhibitorAwayBar)

        // Runs only after all seven home/away pairs have been added, and before the pie chart
        // animation starts.
        StartAnimator(mAniList)
        startPieChartAnimator()
    }

    companion object {
        /**
         * Values that map to 100 percent of a bar; kills and deaths share 25, and gold uses 70000.
         */
        private const val MAX_KILLS_AVE = 25f
        private const val MAX_DEATH_AVE = 25f
        private const val MAX_GOLD_AVE = 70000f
        private const val MAX_COMMON = 10f
        private const val MAX_AVE = 5f
    }
}
