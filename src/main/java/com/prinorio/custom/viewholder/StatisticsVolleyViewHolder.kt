/*
 * Fills one volleyball statistics row from a PotentialUI.StatisticsVolley item. The item's
 * isAttack flag picks a five-color palette, which then colors the legend lines, the home and away
 * pie charts and the comparison bars. Label strings differ per branch, while the numbers are
 * copied or formatted straight from the item. Each bar value is scaled to a percent, passed
 * through setMaxImg with its max-line view, then handed to setGraph. Once every view is filled,
 * the six bar pairs go through addAnimator and then the bar and pie animations start, so animation
 * is the last step of binding.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import com.github.mikephil.charting.data.PieEntry
import com.prinorio.R
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleVolleyBinding
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder
import kotlin.math.roundToInt

class StatisticsVolleyViewHolder(
    val binding: ItemPotentialAnalysisStatisticsCircleVolleyBinding
) : PotentialBaseViewHolder(binding.root) {
    /**
     * Throws if data is null or is not a PotentialUI.StatisticsVolley, so callers must pass only
     * that type to this holder.
     */
    override fun bind(data: Any?, position: Int) {
        val item = (data as PotentialUI.StatisticsVolley).statisticsVolley
        // Indexes 0 to 3 color the attack, serve, block and error legend lines, in the same order
        // as the first four pie entries. Index 4 is read only by the pie charts, for their fifth
        // entry. The list therefore needs five entries in this order for the lines and slices to
        // line up.
        val chartColors = ArrayList<Int>().apply {
            if (item.isAttack) {
                add(Color.parseColor("#013d72"))
                add(Color.parseColor("#0260a3"))
                add(Color.parseColor("#7bb4e5"))
                add(Color.parseColor("#a9a9a9"))
                add(Color.parseColor("#d9d9d9"))
            } else {
                add(Color.parseColor("#b21015"))
                add(Color.parseColor("#d20000"))
                add(Color.parseColor("#ff9fa2"))
                add(Color.parseColor("#a9a9a9"))
                add(Color.parseColor("#d9d9d9"))
            }
        }

        binding.statisticsLeftAttackLine.setBackgroundColor(chartColors[0])
        binding.statisticsRightAttackLine.setBackgroundColor(chartColors[0])

        binding.statisticsLeftServeLine.setBackgroundColor(chartColors[1])
        binding.statisticsRightServeLine.setBackgroundColor(chartColors[1])

        binding.statisticsLeftBlockLine.setBackgroundColor(chartColors[2])
        binding.statisticsRightBlockLine.setBackgroundColor(chartColors[2])

        binding.statisticsLeftErrorLine.setBackgroundColor(chartColors[3])
        binding.statisticsRightErrorLine.setBackgroundColor(chartColors[3])

        // The two branches differ only in the average bar color, which repeats the string used for
        // chartColors[0], and in the label strings. Every other bar takes chartColors[1] either
        // way.
        if (item.isAttack) {
            binding.statisticsAvgHomeBar.setBackgroundColor(Color.parseColor("#013d72"))
            binding.statisticsAvgAwayBar.setBackgroundColor(Color.parseColor("#013d72"))
            binding.statisticsAttackHomeBar.setBackgroundColor(chartColors[1])
            binding.statisticsAttackAwayBar.setBackgroundColor(chartColors[1])
            binding.statisticsServeHomeBar.setBackgroundColor(chartColors[1])
            binding.statisticsServeAwayBar.setBackgroundColor(chartColors[1])
            binding.statisticsBlockHomeBar.setBackgroundColor(chartColors[1])
            binding.statisticsBlockAwayBar.setBackgroundColor(chartColors[1])
            binding.statisticsErrorHomeBar.setBackgroundColor(chartColors[1])
            binding.statisticsErrorAwayBar.setBackgroundColor(chartColors[1])
            // In each branch the error row title and the detail error title use the same string
            // resource.
            binding.statisticsErrorTitle.text = itemView.context.getString(R.string.volley_kills)
            binding.statisticsAvgTitle.text = itemView.context.getString(R.string.volley_pf)
            binding.statisticsDetailAttackTitle.text = itemView.context.getString(R.string.volley_attack_success)
            binding.statisticsDetailServeTitle.text = itemView.context.getString(R.string.volley_serve_success)
            binding.statisticsDetailBlockTitle.text = itemView.context.getString(R.string.volley_block_success)
            binding.statisticsDetailErrorTitle.text = itemView.context.getString(R.string.volley_kills)
            binding.statisticsDetailSetTitle.text = itemView.context.getString(R.string.volley_assists)
        } else {
            binding.statisticsAvgHomeBar.setBackgroundColor(Color.parseColor("#b21015"))
            binding.statisticsAvgAwayBar.setBackgroundColor(Color.parseColor("#b21015"))
            binding.statisticsAttackHomeBar.setBackgroundColor(chartColors[1])
            binding.statisticsAttackAwayBar.setBackgroundColor(chartColors[1])
            binding.statisticsServeHomeBar.setBackgroundColor(chartColors[1])
            binding.statisticsServeAwayBar.setBackgroundColor(chartColors[1])
            binding.statisticsBlockHomeBar.setBackgroundColor(chartColors[1])
            binding.statisticsBlockAwayBar.setBackgroundColor(chartColors[1])
            binding.statisticsErrorHomeBar.setBackgroundColor(chartColors[1])
            binding.statisticsErrorAwayBar.setBackgroundColor(chartColors[1])
            binding.statisticsErrorTitle.text = itemView.context.getString(R.string.volley_kills_def)
            binding.statisticsAvgTitle.text = itemView.context.getString(R.string.volley_pa)
            binding.statisticsDetailAttackTitle.text = itemView.context.getString(R.string.volley_attack_allow)
            binding.statisticsDetailServeTitle.text = itemView.context.getString(R.string.volley_serve_allow)
            binding.statisticsDetailBlockTitle.text = itemView.context.getString(R.string.volley_block_allow)
            binding.statisticsDetailErrorTitle.text = itemView.context.getString(R.string.volley_kills_def)
            binding.statisticsDetailSetTitle.text = itemView.context.getString(R.string.volley_dig)
        }

        // 원그래프
        binding.apply {
            // Entries follow the chartColors order, so list position matches color position. The
            // fifth entry is the remainder up to 100: with 40, 20, 10 and 15 it is 100 - 85 = 15.
            // If the four percents add up to more than 100, it is negative.
            val pieEntriesHome = ArrayList<PieEntry>().apply {
                add(PieEntry(item.homeAttackPercent, 0))
                add(PieEntry(item.homeServePercent, 1))
                add(PieEntry(item.homeBlockPercent, 2))
                add(PieEntry(item.homeErrorPercent, 3))
                add(PieEntry(100f - (item.homeAttackPercent + item.homeServePercent + item.homeBlockPercent + item.homeErrorPercent), 4))
            }
            showPieChart(statisticsCircleVolleyPieChartHome, pieEntriesHome, chartColors, item.homeTotal)

            val pieEntriesAway = ArrayList<PieEntry>().apply {
                add(PieEntry(item.awayAttackPercent, 0))
                add(PieEntry(item.awayServePercent, 1))
                add(PieEntry(item.awayBlockPercent, 2))
                add(PieEntry(item.awayErrorPercent, 3))
                add(PieEntry(100f - (item.awayAttackPercent + item.awayServePercent + item.awayBlockPercent + item.awayErrorPercent), 4))
            }
            showPieChart(statisticsCircleVolleyPieChartAway, pieEntriesAway, chartColors, item.awayTotal)

            // Title
            attackHomeTitle.text = item.homeAttackTitle
            attackAwayTitle.text = item.awayAttackTitle

            serveHomeTitle.text = item.homeServeTitle
            serveAwayTitle.text = item.awayServeTitle

            blockHomeTitle.text = item.homeBlockTitle
            blockAwayTitle.text = item.awayBlockTitle

            errorHomeTitle.text = item.homeErrorTitle
            errorAwayTitle.text = item.awayErrorTitle

            // Avg
            statisticsAvgHomeTitle.text = "%.1f".format(item.homeAvg)
            statisticsAvgAwayTitle.text = "%.1f".format(item.awayAvg)

            statisticsAttackHomeTitle.text = "%.1f".format(item.homeAttackAvg)
            statisticsAttackAwayTitle.text = "%.1f".format(item.awayAttackAvg)

            statisticsServeHomeTitle.text = "%.1f".format(item.homeServeAvg)
            statisticsServeAwayTitle.text = "%.1f".format(item.awayServeAvg)

            statisticsBlockHomeTitle.text = "%.1f".format(item.homeBlockAvg)
            statisticsBlockAwayTitle.text = "%.1f".format(item.awayBlockAvg)

            statisticsErrorHomeTitle.text = "%.1f".format(item.homeErrorAvg)
            statisticsErrorAwayTitle.text = "%.1f".format(item.awayErrorAvg)

            // roundToInt rounds halves up, so 66.5 shows as 67%. It throws on NaN.
            statisticsSetHomeTitle.text = "${item.homeSetAvgPercent.roundToInt()}%"
            statisticsSetAwayTitle.text = "${item.awaySetAvgPercent.roundToInt()}%"

            statisticsAttackHomeRecord.text = item.homeAttackAvgTitle
            statisticsAttackAwayRecord.text = item.awayAttackAvgTitle

            statisticsServeHomeRecord.text = item.homeServeAvgTitle
            statisticsServeAwayRecord.text = item.awayServeAvgTitle

            statisticsBlockHomeRecord.text = item.homeBlockAvgTitle
            statisticsBlockAwayRecord.text = item.awayBlockAvgTitle

            statisticsSetHomeRecord.text = item.homeSetAvgTitle
            statisticsSetAwayRecord.text = item.awaySetAvgTitle

            // Average and attack values are scaled against 25, and serve, block and error against
            // 15. A homeAvg of 20 gives 20 * 100 / 25 = 80, and a serve average of 3 gives 3 * 100
            // / 15 = 20. Set values are already percents and pass through unscaled.
            setGraph(statisticsAvgHomeBar, setMaxImg(item.homeAvg * 100 / 25, statisticsAvgHomeMaxLine))
            setGraph(statisticsAvgAwayBar, setMaxImg(item.awayAvg * 100 / 25, statisticsAvgAwayMaxLine))

            setGraph(statisticsAttackHomeBar, setMaxImg(item.homeAttackAvg * 100 / 25, statisticsAttackHomeMaxLine))
            setGraph(statisticsAttackAwayBar, setMaxImg(item.awayAttackAvg * 100 / 25, statisticsAttackAwayMaxLine))

            setGraph(statisticsServeHomeBar, setMaxImg(item.homeServeAvg * 100 / 15, statisticsServeHomeMaxLine))
            setGraph(statisticsServeAwayBar, setMaxImg(item.awayServeAvg * 100 / 15, statisticsServeAwayMaxLine))

            setGraph(statisticsBlockHomeBar, setMaxImg(item.homeBlockAvg * 100 / 15, statisticsBlockHomeMaxLine))
            setGraph(statisticsBlockAwayBar, setMaxImg(item.awayBlockAvg * 100 / 15, statisticsBlockAwayMaxLine))

            setGraph(statisticsErrorHomeBar, setMaxImg(item.homeErrorAvg * 100 / 15, statisticsErrorHomeMaxLine))
            setGraph(statisticsErrorAwayBar, setMaxImg(item.awayErrorAvg * 100 / 15, statisticsErrorAwayMaxLine))

            setGraph(statisticsSetHomeBar, setMaxImg(item.homeSetAvgPercent, statisticsSetHomeMaxLine))
            setGraph(statisticsSetAwayBar, setMaxImg(item.awaySetAvgPercent, statisticsSetAwayMaxLine))
        }
        // StartAnimator is called only after all six bar pairs are registered here, so a new bar
        // needs its own addAnimator call placed before that call.
        addAnimator(binding.statisticsAvgHomeBar, binding.statisticsAvgAwayBar)
        addAnimator(binding.statisticsAttackHomeBar, binding.statisticsAttackAwayBar)
        addAnimator(binding.statisticsServeHomeBar, binding.statisticsServeAwayBar)
        addAnimator(binding.statisticsBlockHomeBar, binding.statisticsBlockAwayBar)
        addAnimator(binding.statisticsErrorHomeBar, binding.statisticsErrorAwayBar)
        addAnimator(binding.statisticsSetHomeBar, binding.statisticsSetAwayBar)
        StartAnimator(mAniList)
        startPieChartAnimator()
    }
}
