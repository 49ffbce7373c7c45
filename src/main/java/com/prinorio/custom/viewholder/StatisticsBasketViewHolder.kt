/*
 * Binds one basketball statistics row, built from a PotentialUI.StatisticsBasket, to a layout that
 * compares home and away figures. bind picks a four-colour palette and an average-points heading
 * from item.isAttack. It builds one pie for home and one for away from the two-point, three-point
 * and free-throw percentages, and fills the text fields. Each horizontal bar is then scaled
 * against a per-statistic maximum, which depends on item.league or on the attack/defence mode. The
 * bar pairs are registered with addAnimator, and StartAnimator and startPieChartAnimator run last,
 * after every bar has been set.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import android.view.View

import com.github.mikephil.charting.data.PieEntry
import com.prinorio.R
import com.prinorio.constants.Constants
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleBasketBinding
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder

/**
 * Row holder for the circle-basket statistics layout. The binding is kept public so callers can
 * reach the generated views, and its root is handed to PotentialBaseViewHolder.
 */
class StatisticsBasketViewHolder(val binding: ItemPotentialAnalysisStatisticsCircleBasketBinding) :
    PotentialBaseViewHolder(binding.root) {

    /**
     * Rebuilds every view from scratch on each call, so a recycled holder takes no colours or
     * values from its previous item.
     */
    override fun bind(data: Any?, position: Int) {
        // The unchecked cast throws ClassCastException if data is null or any other PotentialUI
        // type, so this holder must only be paired with StatisticsBasket items.
        val item = (data as PotentialUI.StatisticsBasket).statisticsBasket
        // Palette indices matter: 0 is the two-point slice and lines, 1 is three-point and also
        // the rebound bars, 2 is free throw, and 3 is only the remainder pie slice.
        val pieColorList = ArrayList<Int>()

        with(binding) {
            // Both branches fill the palette in the same index order and set the same views, so
            // the code after the if/else can read the palette by index whatever the mode is.
            if (item.isAttack) {
                pieColorList.add(Color.parseColor("#0260a3"))
                pieColorList.add(Color.parseColor("#7bb4e5"))
                pieColorList.add(Color.parseColor("#a9a9a9"))
                pieColorList.add(Color.parseColor("#d9d9d9"))
                statisticsAvgHomeBar.setBackgroundColor(Color.parseColor("#013d72"))
                statisticsAvgAwayBar.setBackgroundColor(Color.parseColor("#013d72"))
                statisticsReboundHomeBar.setBackgroundColor(pieColorList[1])
                statisticsReboundAwayBar.setBackgroundColor(pieColorList[1])
                statisticsAvgTitle.text = itemView.context.getString(R.string.avg_points_off)
            } else {
                pieColorList.add(Color.parseColor("#d20000"))
                pieColorList.add(Color.parseColor("#ff9fa2"))
                pieColorList.add(Color.parseColor("#a9a9a9"))
                pieColorList.add(Color.parseColor("#d9d9d9"))
                statisticsAvgHomeBar.setBackgroundColor(Color.parseColor("#b21015"))
                statisticsAvgAwayBar.setBackgroundColor(Color.parseColor("#b21015"))
                statisticsReboundHomeBar.setBackgroundColor(pieColorList[1])
                statisticsReboundAwayBar.setBackgroundColor(pieColorList[1])
                statisticsAvgTitle.text = itemView.context.getString(R.string.avg_points_def)
            }
            // Each left/right legend line takes the colour of the pie slice it labels, so lines
            // and slices stay matched by palette index.
            statisticsLeftTwoPointLine.setBackgroundColor(pieColorList[0])
            statisticsRightTwoPointLine.setBackgroundColor(pieColorList[0])
            statisticsLeftThreePointLine.setBackgroundColor(pieColorList[1])
            statisticsRightThreePointLine.setBackgroundColor(pieColorList[1])
            statisticsLeftFreeThrowLine.setBackgroundColor(pieColorList[2])
            statisticsRightFreeThrowLine.setBackgroundColor(pieColorList[2])
            // Running totals: with 45, 30 and 15 percent the totals are 45, 75 and 90, which
            // leaves a remainder slice of 100 - 90 = 10. Only the last total is used, to size that
            // remainder.
            val twoPointPieDataHome = item.homeTwoPointPercent
            val threePointPieDataHome = item.homeThreePointPercent + twoPointPieDataHome
            val freeThrowPieDataHome = item.homeFreePointPercent + threePointPieDataHome
            val etcPieDataHome = 100f - freeThrowPieDataHome
            // Slices hold the raw percentages, not the running totals. The Int passed as the
            // second PieEntry argument is attached as the entry's data object, marking slice order
            // 0 to 3.
            val itemsHome = ArrayList<PieEntry>()
            itemsHome.add(PieEntry(item.homeTwoPointPercent, 0))
            itemsHome.add(PieEntry(item.homeThreePointPercent, 1))
            itemsHome.add(PieEntry(item.homeFreePointPercent, 2))
            itemsHome.add(PieEntry(etcPieDataHome, 3))
            // The home and away pies share one palette list, so slice colours match between the
            // two charts.
            showPieChart(
                binding.statisticsCircleBasketPieChartHome,
                itemsHome,
                pieColorList,
                item.homeTotal
            )
            // Same cumulative remainder calculation as the home pie, using the away percentages.
            val twoPointPieDataAway = item.awayTwoPointPercent
            val threePointPieDataAway = item.awayThreePointPercent + twoPointPieDataAway
            val freeThrowPieDataAway = item.awayFreePointPercent + threePointPieDataAway
            val etcPieDataAway = 100f - freeThrowPieDataAway
            val itemsAway = ArrayList<PieEntry>()
            itemsAway.add(PieEntry(item.awayTwoPointPercent, 0))
            itemsAway.add(PieEntry(item.awayThreePointPercent, 1))
            itemsAway.add(PieEntry(item.awayFreePointPercent, 2))
            itemsAway.add(PieEntry(etcPieDataAway, 3))
            showPieChart(
                binding.statisticsCircleBasketPieChartAway,
                itemsAway,
                pieColorList,
                item.awayTotal
            )
            // Title and record strings are shown exactly as the model provides them, with no
            // formatting here.
            twoPointHomeTitle.text = item.homeTwoPointTitle
            twoPointAwayTitle.text = item.awayTwoPointTitle
            threePointHomeTitle.text = item.homeThreePointTitle
            threePointAwayTitle.text = item.awayThreePointTitle
            freeThrowHomeTitle.text = item.homeFreePointTitle
            freeThrowAwayTitle.text = item.awayFreePointTitle
            // "%.1f" rounds to one decimal place, so 12.34 becomes "12.3". String.format without a
            // Locale uses the device's default locale for the decimal separator.
            statisticsAvgHomeTitle.text = String.format("%.1f", item.homeAvg)
            statisticsAvgAwayTitle.text = String.format("%.1f", item.awayAvg)
            statisticsTwoPointHomeTitle.text = String.format("%.1f", item.homeTwoPointAvg)
            statisticsTwoPointAwayTitle.text = String.format("%.1f", item.awayTwoPointAvg)
            statisticsThreePointHomeTitle.text = String.format("%.1f", item.homeThreePointAvg)
            statisticsThreePointAwayTitle.text = String.format("%.1f", item.awayThreePointAvg)
            statisticsFreePointHomeTitle.text = String.format("%.1f", item.homeFreePointAvg)
            statisticsFreePointAwayTitle.text = String.format("%.1f", item.awayFreePointAvg)
            statisticsReboundHomeTitle.text = String.format("%.1f", item.homeRebound)
            statisticsReboundAwayTitle.text = String.format("%.1f", item.awayRebound)
            statisticsTwoPointHomeRecord.text = item.homeTwoPointAvgTitle
            statisticsTwoPointAwayRecord.text = item.awayTwoPointAvgTitle
            statisticsThreePointHomeRecord.text = item.homeThreePointAvgTitle
            statisticsThreePointAwayRecord.text = item.awayThreePointAvgTitle
            statisticsFreePointHomeRecord.text = item.homeFreePointAvgTitle
            statisticsFreePointAwayRecord.text = item.awayFreePointAvgTitle
            statisticsReboundHomeRecord.text = item.homeReboundTitle
            statisticsReboundAwayRecord.text = item.awayReboundTitle

            // The four maxima start at the global values and are typed Number?. The later !! on
            // each one throws if the chosen constant is null.
            var maxAvg: Number? = Constants.GraphStatistics.MAX_GLOBAL_AVG
            var maxTwoPoint: Number? = Constants.GraphStatistics.MAX_GLOBAL_TWO_POINT
            var maxThreePoint: Number? = Constants.GraphStatistics.MAX_GLOBAL_THREE_POINT
            var maxFreePoint: Number? = Constants.GraphStatistics.MAX_GLOBAL_FREE_POINT
            // Only the league values "44", "48" and "234" switch to the non-global maxima. Any
            // other value, including an unmatched one, keeps the global set.
            when (item.league) {
                "44", "48", "234" -> {
                    maxAvg = Constants.GraphStatistics.MAX_AVG
                    maxTwoPoint = Constants.GraphStatistics.MAX_TWO_POINT
                    maxThreePoint = Constants.GraphStatistics.MAX_THREE_POINT
                    maxFreePoint = Constants.GraphStatistics.MAX_FREE_POINT
                }
            }

            // Each bar receives value * 100 / max. For example, an average of 88 against a max of
            // 110 gives 80. setMaxImg also receives the matching max-line view, and its return
            // value is what setGraph applies to the bar.
            setGraph(
                statisticsAvgHomeBar,
                setMaxImg(item.homeAvg * 100 / maxAvg!!.toFloat(), statisticsAvgHomeMaxLine)
            )
            setGraph(
                statisticsAvgAwayBar,
                setMaxImg(item.awayAvg * 100 / maxAvg!!.toFloat(), statisticsAvgAwayMaxLine)
            )

            setGraph(
                statisticsTwoPointHomeBar, setMaxImg(
                    item.homeTwoPointAvg * 100 / maxTwoPoint!!.toFloat(), statisticsTwoPointHomeMaxLine
                )
            )
            setGraph(
                statisticsTwoPointAwayBar, setMaxImg(
                    item.awayTwoPointAvg * 100 / maxTwoPoint!!.toFloat(), statisticsTwoPointAwayMaxLine
                )
            )

            setGraph(
                statisticsThreePointHomeBar, setMaxImg(
                    item.homeThreePointAvg * 100 / maxThreePoint!!.toFloat(), statisticsThreePointHomeMaxLine
                )
            )
            setGraph(
                statisticsThreePointAwayBar, setMaxImg(
                    item.awayThreePointAvg * 100 / maxThreePoint!!.toFloat(), statisticsThreePointAwayMaxLine
                )
            )

            setGraph(
                statisticsFreePointHomeBar, setMaxImg(
                    item.homeFreePointAvg * 100 / maxFreePoint!!.toFloat(), statisticsFreePointHomeMaxLine
                )
            )
            setGraph(
                statisticsFreePointAwayBar, setMaxImg(
                    item.awayFreePointAvg * 100 / maxFreePoint!!.toFloat(), statisticsFreePointAwayMaxLine
                )
            )

            // Offence mode shows the assist/turnover container and hides steal/block. The hidden
            // container's views are not updated in this branch.
            if (item.isAttack) {
                statisticsBasketOffContainer.visibility = View.VISIBLE
                statisticsBasketDefContainer.visibility = View.GONE

                statisticsAssistHomeTitle.text = String.format("%.1f", item.homeAssist)
                statisticsAssistAwayTitle.text = String.format("%.1f", item.awayAssist)
                statisticsTurnoverHomeTitle.text = String.format("%.1f", item.homeTurnover)
                statisticsTurnoverAwayTitle.text = String.format("%.1f", item.awayTurnover)

                // In offence mode the rebound bars scale against MAX_OFFENSIVE_REBOUND, and in
                // defence mode against MAX_DEFENSIVE_REBOUND, so the same value draws bars of
                // different lengths in the two modes.
                setGraph(
                    statisticsReboundHomeBar, setMaxImg(
                        item.homeRebound * 100 / Constants.GraphStatistics.MAX_OFFENSIVE_REBOUND.toFloat(),
                        statisticsReboundHomeMaxLine
                    )
                )
                setGraph(
                    statisticsReboundAwayBar, setMaxImg(
                        item.awayRebound * 100 / Constants.GraphStatistics.MAX_OFFENSIVE_REBOUND.toFloat(),
                        statisticsReboundAwayMaxLine
                    )
                )

                setGraph(
                    statisticsAssistHomeBar, setMaxImg(
                        item.homeAssist * 100 / Constants.GraphStatistics.MAX_ASSIST.toFloat(),
                        statisticsAssistHomeMaxLine
                    )
                )
                setGraph(
                    statisticsAssistAwayBar, setMaxImg(
                        item.awayAssist * 100 / Constants.GraphStatistics.MAX_ASSIST.toFloat(),
                        statisticsAssistAwayMaxLine
                    )
                )

                setGraph(
                    statisticsTurnoverHomeBar, setMaxImg(
                        item.homeTurnover * 100 / Constants.GraphStatistics.MAX_TURNOVER.toFloat(),
                        statisticsTurnoverHomeMaxLine
                    )
                )
                setGraph(
                    statisticsTurnoverAwayBar, setMaxImg(
                        item.awayTurnover * 100 / Constants.GraphStatistics.MAX_TURNOVER.toFloat(),
                        statisticsTurnoverAwayMaxLine
                    )
                )

                // Only the bar pairs in the visible container are registered here. The pairs
                // common to both modes are added after the if/else.
                addAnimator(statisticsAssistHomeBar, statisticsAssistAwayBar)
                addAnimator(statisticsTurnoverHomeBar, statisticsTurnoverAwayBar)
            } else {
                // Defence mode reverses the visibility and fills the steal and block bars instead
                // of assist and turnover.
                statisticsBasketOffContainer.visibility = View.GONE
                statisticsBasketDefContainer.visibility = View.VISIBLE

                statisticsStealHomeTitle.text = String.format("%.1f", item.homeSteal)
                statisticsStealAwayTitle.text = String.format("%.1f", item.awaySteal)
                statisticsBlockHomeTitle.text = String.format("%.1f", item.homeBlock)
                statisticsBlockAwayTitle.text = String.format("%.1f", item.awayBlock)

                // Uses the same rebound bars as offence mode, but with the defensive maximum.
                setGraph(
                    statisticsReboundHomeBar, setMaxImg(
                        item.homeRebound * 100 / Constants.GraphStatistics.MAX_DEFENSIVE_REBOUND.toFloat(),
                        statisticsReboundHomeMaxLine
                    )
                )
                setGraph(
                    statisticsReboundAwayBar, setMaxImg(
                        item.awayRebound * 100 / Constants.GraphStatistics.MAX_DEFENSIVE_REBOUND.toFloat(),
                        statisticsReboundAwayMaxLine
                    )
                )

                setGraph(
                    statisticsStealHomeBar, setMaxImg(
                        item.homeSteal * 100 / Constants.GraphStatistics.MAX_STEAL.toFloat(),
                        statisticsStealHomeMaxLine
                    )
                )
                setGraph(
                    statisticsStealAwayBar, setMaxImg(
                        item.awaySteal * 100 / Constants.GraphStatistics.MAX_STEAL.toFloat(),
                        statisticsStealAwayMaxLine
                    )
                )

                setGraph(
                    statisticsBlockHomeBar, setMaxImg(
                        item.homeBlock * 100 / Constants.GraphStatistics.MAX_BLOCK.toFloat(),
                        statisticsBlockHomeMaxLine
                    )
                )
                setGraph(
                    statisticsBlockAwayBar, setMaxImg(
                        item.awayBlock * 100 / Constants.GraphStatistics.MAX_BLOCK.toFloat(),
                        statisticsBlockAwayMaxLine
                    )
                )

                addAnimator(statisticsStealHomeBar, statisticsStealAwayBar)
                addAnimator(statisticsBlockHomeBar, statisticsBlockAwayBar)
            }

            // These five pairs exist in both modes and are registered after the mode-specific
            // pairs.
            addAnimator(statisticsAvgHomeBar, statisticsAvgAwayBar)
            addAnimator(statisticsTwoPointHomeBar, statisticsTwoPointAwayBar)
            addAnimator(statisticsThreePointHomeBar, statisticsThreePointAwayBar)
            addAnimator(statisticsFreePointHomeBar, statisticsFreePointAwayBar)
            addAnimator(statisticsReboundHomeBar, statisticsReboundAwayBar)
            // Called only once every addAnimator pair for this bind has been registered, and it is
            // given mAniList from the base holder.
            StartAnimator(mAniList)

            // Pie animation starts last, after both pies were given their entries through
            // showPieChart above.
            startPieChartAnimator()
        }
    }
}
