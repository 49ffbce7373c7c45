/*
 * Shows the win, lose and draw percentages from a PotentialUI.MatchHeadCircle as three titled pie
 * charts. bind fills each title, hands each percentage with its own fixed color to showPieChart
 * from PotentialBaseViewHolder, and then starts the chart animation.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import android.view.View
import com.prinorio.databinding.ItemPotentialAnalysisMatchCircleBinding
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder

class HeadCircleViewHolder(
    val binding: ItemPotentialAnalysisMatchCircleBinding,
) : PotentialBaseViewHolder(binding.root) {

    override fun bind(data: Any?, position: Int) {
        // Any data that is not a PotentialUI.MatchHeadCircle makes this cast throw.
        val headCircle = (data as PotentialUI.MatchHeadCircle).headCircle

        with(binding) {
            headCirclePieChartWinTitle.text = headCircle.winTitle
            showPieChart(
                headCirclePieChartWin,
                headCircle.winPercent,
                Color.parseColor("#0060a3")
            )

            headCirclePieChartLoseTitle.text = headCircle.loseTitle
            showPieChart(
                headCirclePieChartLose,
                headCircle.losePercent,
                Color.parseColor("#d20000")
            )

            // A NaN drawPercent hides the draw chart and its title with INVISIBLE, which keeps
            // their space so the other two charts do not shift; any other value, including 0,
            // shows them.
            if (headCircle.drawPercent.isNaN()) {
                headCirclePieChartDrawTitle.visibility = View.INVISIBLE
                headCirclePieChartDraw.visibility = View.INVISIBLE
            } else {
                headCirclePieChartDrawTitle.visibility = View.VISIBLE
                headCirclePieChartDraw.visibility = View.VISIBLE
                headCirclePieChartDrawTitle.text = headCircle.drawTitle
                showPieChart(
                    headCirclePieChartDraw,
                    headCircle.drawPercent,
                    Color.parseColor("#606060")
                )
            }

            // Runs only after the charts have been given their values in this bind.
            startPieChartAnimator()
        }
    }
}
