/*
 * Fills a card of six pie charts with recent win, loss and draw shares for the home and away
 * sides. bind casts the item to PotentialUI.LatestHeadCircle, sets each title and passes each
 * percent and colour to showPieChart from PotentialBaseViewHolder. It then calls
 * startPieChartAnimator once every chart has its value. Wins are blue, losses red and draws gray.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import android.view.View
import com.prinorio.databinding.ItemPotentialAnalysisLatestCircleBinding
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder

class LatestCircleViewHolder(val binding: ItemPotentialAnalysisLatestCircleBinding) :
    PotentialBaseViewHolder(binding.root) {
    override fun bind(data: Any?, position: Int) {
        // Any other data type, or null, makes this cast throw.
        val item = (data as PotentialUI.LatestHeadCircle).latestHeadCircle
        binding.apply {
            latestCirclePieChartHomeWinTitle.text = item.homeWinTitle
            showPieChart(
                latestCirclePieChartHomeWin,
                item.homeWinPercent,
                Color.parseColor("#0060a3")
            )
            latestCirclePieChartHomeLoseTitle.text = item.homeLoseTitle
            showPieChart(
                latestCirclePieChartHomeLose,
                item.homeLosePercent,
                Color.parseColor("#d20000")
            )
            latestCirclePieChartAwayWinTitle.text = item.awayWinTitle
            showPieChart(
                latestCirclePieChartAwayWin,
                item.awayWinPercent,
                Color.parseColor("#0060a3")
            )
            latestCirclePieChartAwayLoseTitle.text = item.awayLoseTitle
            showPieChart(
                latestCirclePieChartAwayLose,
                item.awayLosePercent,
                Color.parseColor("#d20000")
            )
            // The draw row is hidden only when both draw percents are NaN. If just one is a
            // number, both draw charts are shown, the NaN one included. Visibility is set in both
            // branches because holders are recycled.
            if (item.homeDrawPercent.isNaN() && item.awayDrawPercent.isNaN()) {
                latestDrawContainer.visibility = View.GONE
            } else {
                latestDrawContainer.visibility = View.VISIBLE
                latestCirclePieChartHomeDrawTitle.text = item.homeDrawTitle
                showPieChart(
                    latestCirclePieChartHomeDraw,
                    item.homeDrawPercent,
                    Color.parseColor("#606060")
                )
                latestCirclePieChartAwayDrawTitle.text = item.awayDrawTitle
                showPieChart(
                    latestCirclePieChartAwayDraw,
                    item.awayDrawPercent,
                    Color.parseColor("#606060")
                )
            }
            // Runs last, after all charts in this bind have been given their values.
            startPieChartAnimator()
        }
    }
}
