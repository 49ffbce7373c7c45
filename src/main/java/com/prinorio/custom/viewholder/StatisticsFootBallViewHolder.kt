/*
 * Binds one football statistics row. The cast model's isAttack flag selects one of two four-colour
 * palettes, the bar colours and the average title string. That palette is then shared by the
 * legend lines and two pie charts, one for home and one for away. Each pie has three percentage
 * slices plus the remainder to 100. Every average is shown as one-decimal text and, scaled against
 * a fixed divisor, passed through setMaxImg to setGraph for its bar, with home and away bars
 * queued in pairs by addAnimator. Only the container for the current mode is shown, and both kinds
 * of animation start once everything is bound.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import android.view.View
import com.github.mikephil.charting.data.PieEntry
import com.prinorio.R
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleFootballBinding
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder

/**
 * Holds the generated binding so that bind can reach every bar, title, line and chart view
 * directly; all drawing and animation helpers come from PotentialBaseViewHolder.
 */
class StatisticsFootBallViewHolder(val binding: ItemPotentialAnalysisStatisticsCircleFootballBinding) :
    PotentialBaseViewHolder(binding.root) {

    /**
     * Fills the whole item from one PotentialUI.StatisticsFootBall. The cast throws if data is
     * null or any other type, so the adapter must only route that model here. Steps run in order:
     * palette and mode colours, legend lines, pies, text, bars, animator pairs, mode-only rows,
     * and finally the animation starts.
     */
    override fun bind(data: Any?, position: Int) {
        (data as PotentialUI.StatisticsFootBall).apply {
            // Local palette rebuilt on every bind, so a recycled holder never keeps the other
            // mode's colours. Later code reads it only by index 0 to 3, so both branches must add
            // exactly four colours in the same slot order.
            val color = arrayListOf<Int>()
            // Attack and defence use different palettes, title strings and extra-row containers.
            // This flag is checked again further down, and both checks must agree.
            if (statisticsFootBall.isAttack) {
                color.apply {
                    // Attack palette: slots 0 and 1 are the strong and light blue used by the
                    // bars, and slots 2 and 3 are the two greys. The pies and legend lines reuse
                    // these slots.
                    add(Color.parseColor("#0260a3"))
                    add(Color.parseColor("#7bb4e5"))
                    add(Color.parseColor("#a9a9a9"))
                    add(Color.parseColor("#d9d9d9"))
                }
                binding.apply {
                    // The average bars take a fixed darker colour that is not in the palette, so
                    // they stand apart from the per-category bars in both modes.
                    statisticsAvgHomeBar.setBackgroundColor(Color.parseColor("#013d72"))
                    statisticsAvgAwayBar.setBackgroundColor(Color.parseColor("#013d72"))
                    // Attack bars use only palette slots 0 and 1: touch, field and extra use slot
                    // 0, while pass, dash and counter use slot 1.
                    statisticsTouchHomeBar.setBackgroundColor(color[0])
                    statisticsTouchAwayBar.setBackgroundColor(color[0])
                    statisticsPassHomeBar.setBackgroundColor(color[1])
                    statisticsPassAwayBar.setBackgroundColor(color[1])
                    statisticsDashHomeBar.setBackgroundColor(color[1])
                    statisticsDashAwayBar.setBackgroundColor(color[1])
                    statisticsCounterHomeBar.setBackgroundColor(color[1])
                    statisticsCounterAwayBar.setBackgroundColor(color[1])
                    statisticsFieldHomeBar.setBackgroundColor(color[0])
                    statisticsFieldAwayBar.setBackgroundColor(color[0])
                    statisticsExtraHomeBar.setBackgroundColor(color[0])
                    statisticsExtraAwayBar.setBackgroundColor(color[0])
                    // The average row's heading is taken from string resources, so it follows the
                    // device language; the defence branch sets the matching defence string.
                    statisticsAvgTitle.text = itemView.context.getString(R.string.avg_points_off_unpopular)
                }
            } else {
                // Defence palette keeps the same four-slot layout with reds in slots 0 and 1 and
                // the same two greys in slots 2 and 3.
                color.apply {
                    add(Color.parseColor("#d20000"))
                    add(Color.parseColor("#ff9fa2"))
                    add(Color.parseColor("#a9a9a9"))
                    add(Color.parseColor("#d9d9d9"))
                }
                binding.apply {
                    statisticsAvgHomeBar.setBackgroundColor(Color.parseColor("#b21015"))
                    statisticsAvgAwayBar.setBackgroundColor(Color.parseColor("#b21015"))
                    // Defence bars use the grey slots 2 and 3 in the same category pattern that
                    // attack uses for slots 0 and 1, so bar colours change with the mode.
                    statisticsTouchHomeBar.setBackgroundColor(color[2])
                    statisticsTouchAwayBar.setBackgroundColor(color[2])
                    statisticsPassHomeBar.setBackgroundColor(color[3])
                    statisticsPassAwayBar.setBackgroundColor(color[3])
                    statisticsDashHomeBar.setBackgroundColor(color[3])
                    statisticsDashAwayBar.setBackgroundColor(color[3])
                    statisticsCounterHomeBar.setBackgroundColor(color[3])
                    statisticsCounterAwayBar.setBackgroundColor(color[3])
                    statisticsFieldHomeBar.setBackgroundColor(color[2])
                    statisticsFieldAwayBar.setBackgroundColor(color[2])
                    statisticsExtraHomeBar.setBackgroundColor(color[2])
                    statisticsExtraAwayBar.setBackgroundColor(color[2])
                    statisticsAvgTitle.text = itemView.context.getString(R.string.avg_points_def_unpopular)
                }
            }
            // Legend lines always use slots 0, 1 and 2 for touchdown, field and extra. This
            // matches the first three pie slices, so a legend colour always names its slice in
            // either mode.
            binding.apply {
                statisticsLeftTdsLine.setBackgroundColor(color[0])
                statisticsRightTdsLine.setBackgroundColor(color[0])
                statisticsLeftFieldLine.setBackgroundColor(color[1])
                statisticsRightFieldLine.setBackgroundColor(color[1])
                statisticsLeftExtraLine.setBackgroundColor(color[2])
                statisticsRightExtraLine.setBackgroundColor(color[2])
                // The home pie has four entries in palette order. The second PieEntry argument is
                // the entry's data object, here the slice index. The last slice is whatever the
                // three shares leave of 100; for example, 40, 25 and 10 give a fourth slice of 25.
                var pieList =
                    arrayListOf<PieEntry>(
                        PieEntry(statisticsFootBall.homeTdsPercent, 0),
                        PieEntry(statisticsFootBall.homeFieldPercent, 1),
                        PieEntry(statisticsFootBall.homeExtraPercent, 2),
                        PieEntry(
                            100f - (statisticsFootBall.homeTdsPercent + statisticsFootBall.homeFieldPercent + statisticsFootBall.homeExtraPercent),
                            3
                        )
                    )
                // The palette list is passed whole to showPieChart together with the home total.
                showPieChart(
                    statisticsCircleFootballPieChartHome,
                    pieList,
                    color,
                    statisticsFootBall.homeTotal
                )

                // The same variable is reassigned rather than cleared, so the list already handed
                // to the home chart stays as it was. The away pie is built with the same
                // four-slice rule from the away percentages.
                pieList =
                    arrayListOf<PieEntry>(
                        PieEntry(statisticsFootBall.awayTdsPercent, 0),
                        PieEntry(statisticsFootBall.awayFieldPercent, 1),
                        PieEntry(statisticsFootBall.awayExtraPercent, 2),
                        PieEntry(
                            100f - (statisticsFootBall.awayTdsPercent + statisticsFootBall.awayFieldPercent + statisticsFootBall.awayExtraPercent),
                            3
                        )
                    )

                // Draws the away chart with the same palette, so slice colours match between home
                // and away.
                showPieChart(
                    statisticsCircleFootballPieChartAway,
                    pieList,
                    color,
                    statisticsFootBall.awayTotal
                )
                // Category labels come from the model as ready text and are shown as given.
                tdsHomeTitle.text = statisticsFootBall.homeTdsTitle
                tdsAwayTitle.text = statisticsFootBall.awayTdsTitle
                fieldHomeTitle.text = statisticsFootBall.homeFieldTitle
                fieldAwayTitle.text = statisticsFootBall.awayFieldTitle
                extraHomeTitle.text = statisticsFootBall.homeExtraTitle
                extraAwayTitle.text = statisticsFootBall.awayExtraTitle
                // Every average is shown with one decimal, for example 12.34 as "12.3".
                // String.format uses the default locale, so some devices show a comma as the
                // decimal mark.
                statisticsAvgHomeTitle.text =
                    "%.1f".format(statisticsFootBall.homeAvg)
                statisticsAvgAwayTitle.text =
                    "%.1f".format(statisticsFootBall.awayAvg)
                statisticsTouchHomeTitle.text =
                    "%.1f".format(statisticsFootBall.homeTdsAvg)
                statisticsTouchAwayTitle.text =
                    "%.1f".format(statisticsFootBall.awayTdsAvg)
                statisticsPassHomeTitle.text =
                    "%.1f".format(statisticsFootBall.homePassAvg)
                statisticsPassAwayTitle.text =
                    "%.1f".format(statisticsFootBall.awayPassAvg)
                statisticsDashHomeTitle.text =
                    "%.1f".format(statisticsFootBall.homeDashAvg)
                statisticsDashAwayTitle.text =
                    "%.1f".format(statisticsFootBall.awayDashAvg)
                statisticsCounterHomeTitle.text =
                    "%.1f".format(statisticsFootBall.homeCounterAvg)
                statisticsCounterAwayTitle.text =
                    "%.1f".format(statisticsFootBall.awayCounterAvg)
                statisticsFieldHomeTitle.text =
                    "%.1f".format(statisticsFootBall.homeFieldAvg)
                statisticsFieldAwayTitle.text =
                    "%.1f".format(statisticsFootBall.awayFieldAvg)
                statisticsExtraHomeTitle.text =
                    "%.1f".format(statisticsFootBall.homeExtraAvg)
                statisticsExtraAwayTitle.text =
                    "%.1f".format(statisticsFootBall.awayExtraAvg)
                // Each bar value is the average as a percentage of a fixed divisor, here 30 for
                // the average and touch rows. For example, an average of 15 gives 15 × 100 / 30 =
                // 50. setMaxImg receives that value and the row's max-line view, and its result
                // feeds setGraph for the bar.
                setGraph(statisticsAvgHomeBar, setMaxImg(
                        (statisticsFootBall.homeAvg * 100) / 30f,
                        statisticsAvgHomeMaxLine
                    ))
                setGraph(statisticsAvgAwayBar, setMaxImg(
                        (statisticsFootBall.awayAvg * 100) / 30f,
                        statisticsAvgAwayMaxLine
                    ))
                setGraph(statisticsTouchHomeBar, setMaxImg(
                        (statisticsFootBall.homeTdsAvg * 100) / 30f,
                        statisticsTouchHomeMaxLine
                    ))
                setGraph(statisticsTouchAwayBar, setMaxImg(
                        (statisticsFootBall.awayTdsAvg * 100) / 30f,
                        statisticsTouchAwayMaxLine
                    ))
                // Pass, dash and counter rows use a divisor of 15, so an average of 6 gives 40.
                // Values above the divisor give more than 100.
                setGraph(statisticsPassHomeBar, setMaxImg(
                        (statisticsFootBall.homePassAvg * 100) / 15f,
                        statisticsPassHomeMaxLine
                    ))
                setGraph(statisticsPassAwayBar, setMaxImg(
                        (statisticsFootBall.awayPassAvg * 100) / 15f,
                        statisticsPassAwayMaxLine
                    ))
                setGraph(statisticsDashHomeBar, setMaxImg(
                        (statisticsFootBall.homeDashAvg * 100) / 15f,
                        statisticsDashHomeMaxLine
                    ))
                setGraph(statisticsDashAwayBar, setMaxImg(
                        (statisticsFootBall.awayDashAvg * 100) / 15f,
                        statisticsDashAwayMaxLine
                    ))
                setGraph(statisticsCounterHomeBar, setMaxImg(
                        (statisticsFootBall.homeCounterAvg * 100) / 15f,
                        statisticsCounterHomeMaxLine
                    ))
                setGraph(statisticsCounterAwayBar, setMaxImg(
                        (statisticsFootBall.awayCounterAvg * 100) / 15f,
                        statisticsCounterAwayMaxLine
                    ))
                // Field and extra rows use a divisor of 10, so an average of 2.5 gives 25.
                setGraph(statisticsFieldHomeBar, setMaxImg(
                        (statisticsFootBall.homeFieldAvg * 100) / 10f,
                        statisticsFieldHomeMaxLine
                    ))
                setGraph(statisticsFieldAwayBar, setMaxImg(
                        (statisticsFootBall.awayFieldAvg * 100) / 10f,
                        statisticsFieldAwayMaxLine
                    ))
                setGraph(statisticsExtraHomeBar, setMaxImg(
                        (statisticsFootBall.homeExtraAvg * 100) / 10f,
                        statisticsExtraHomeMaxLine
                    ))
                setGraph(statisticsExtraAwayBar, setMaxImg(
                        (statisticsFootBall.awayExtraAvg * 100) / 10f,
                        statisticsExtraAwayMaxLine
                    ))
                // Home and away bars of each shared row are registered as a pair. This happens
                // after setGraph so each bar already has its values when the animations later
                // start.
                addAnimator(statisticsAvgHomeBar, statisticsAvgAwayBar)
                addAnimator(statisticsTouchHomeBar, statisticsTouchAwayBar)
                addAnimator(statisticsPassHomeBar, statisticsPassAwayBar)
                addAnimator(statisticsDashHomeBar, statisticsDashAwayBar)
                addAnimator(statisticsCounterHomeBar, statisticsCounterAwayBar)
                addAnimator(statisticsFieldHomeBar, statisticsFieldAwayBar)
                addAnimator(statisticsExtraHomeBar, statisticsExtraAwayBar)
                // Only the current mode's extra rows are filled. The other container is set to
                // GONE, so its views keep whatever a previous bind wrote but stay hidden.
                if (statisticsFootBall.isAttack) {
                    statisticsOffFootballContainer.visibility = View.VISIBLE
                    statisticsDefFootballContainer.visibility = View.GONE
                    // Attack-only rows: pass-fail, fumble and dash-fail. They use the same
                    // one-decimal text format as the shared rows.
                    statisticsPassFailHomeTitle.text =
                        "%.1f".format(statisticsFootBall.homePassFailAvg)
                    statisticsPassFailAwayTitle.text =
                        "%.1f".format(statisticsFootBall.awayPassFailAvg)
                    statisticsFumbleHomeTitle.text =
                        "%.1f".format(statisticsFootBall.homeFumbleAvg)
                    statisticsFumbleAwayTitle.text =
                        "%.1f".format(statisticsFootBall.awayFumbleAvg)
                    statisticsDashFailHomeTitle.text =
                        "%.1f".format(statisticsFootBall.homeDashFailAvg)
                    statisticsDashFailAwayTitle.text =
                        "%.1f".format(statisticsFootBall.awayDashFailAvg)
                    // The attack-only rows all use a divisor of 10, so an average of 3 gives 30.
                    setGraph(statisticsPassFailHomeBar, setMaxImg(
                            (statisticsFootBall.homePassFailAvg * 100) / 10f,
                            statisticsPassFailHomeMaxLine
                        ))
                    setGraph(statisticsPassFailAwayBar, setMaxImg(
                            (statisticsFootBall.awayPassFailAvg * 100) / 10f,
                            statisticsPassFailAwayMaxLine
                        ))
                    setGraph(statisticsFumbleHomeBar, setMaxImg(
                            (statisticsFootBall.homeFumbleAvg * 100) / 10f,
                            statisticsFumbleHomeMaxLine
                        ))
                    setGraph(statisticsFumbleAwayBar, setMaxImg(
                            (statisticsFootBall.awayFumbleAvg * 100) / 10f,
                            statisticsFumbleAwayMaxLine
                        ))
                    setGraph(statisticsDashFailHomeBar, setMaxImg(
                            (statisticsFootBall.homeDashFailAvg * 100) / 10f,
                            statisticsDashFailHomeMaxLine
                        ))
                    setGraph(statisticsDashFailAwayBar, setMaxImg(
                            (statisticsFootBall.awayDashFailAvg * 100) / 10f,
                            statisticsDashFailAwayMaxLine
                        ))
                    // These rows are paired for animation only in attack mode, so defence binds
                    // never queue them.
                    addAnimator(statisticsPassFailHomeBar, statisticsPassFailAwayBar)
                    addAnimator(statisticsFumbleHomeBar, statisticsFumbleAwayBar)
                    addAnimator(statisticsDashFailHomeBar, statisticsDashFailAwayBar)
                } else {
                    // Defence mode shows the defence container instead. Steal, defensive fumble
                    // and dash-block rows replace the attack-only ones.
                    statisticsOffFootballContainer.visibility = View.GONE
                    statisticsDefFootballContainer.visibility = View.VISIBLE
                    statisticsStealHomeTitle.text =
                        "%.1f".format(statisticsFootBall.homeStealAvg)
                    statisticsStealAwayTitle.text =
                        "%.1f".format(statisticsFootBall.awayStealAvg)
                    statisticsFumbleDefHomeTitle.text =
                        "%.1f".format(statisticsFootBall.homeFumbleDefAvg)
                    statisticsFumbleDefAwayTitle.text =
                        "%.1f".format(statisticsFootBall.awayFumbleDefAvg)
                    statisticsDashBlockHomeTitle.text =
                        "%.1f".format(statisticsFootBall.homeDashBlockAvg)
                    statisticsDashBlockAwayTitle.text =
                        "%.1f".format(statisticsFootBall.awayDashBlockAvg)
                    // Steal and dash-block use a divisor of 5, so an average of 2 gives 40, while
                    // the defensive fumble row keeps 10.
                    setGraph(statisticsStealHomeBar, setMaxImg(
                            (statisticsFootBall.homeStealAvg * 100) / 5f,
                            statisticsStealHomeMaxLine
                        ))
                    setGraph(statisticsStealAwayBar, setMaxImg(
                            (statisticsFootBall.awayStealAvg * 100) / 5f,
                            statisticsStealAwayMaxLine
                        ))
                    setGraph(statisticsFumbleDefHomeBar, setMaxImg(
                            (statisticsFootBall.homeFumbleDefAvg * 100) / 10f,
                            statisticsFumbleDefHomeMaxLine
                        ))
                    setGraph(statisticsFumbleDefAwayBar, setMaxImg(
                            (statisticsFootBall.awayFumbleDefAvg * 100) / 10f,
                            statisticsFumbleDefAwayMaxLine
                        ))
                    setGraph(statisticsDashBlockHomeBar, setMaxImg(
                            (statisticsFootBall.homeDashBlockAvg * 100) / 5f,
                            statisticsDashBlockHomeMaxLine
                        ))
                    setGraph(statisticsDashBlockAwayBar, setMaxImg(
                            (statisticsFootBall.awayDashBlockAvg * 100) / 5f,
                            statisticsDashBlockAwayMaxLine
                        ))
                    // Only the three defence rows are paired here, matching the container made
                    // visible above.
                    addAnimator(statisticsStealHomeBar, statisticsStealAwayBar)
                    addAnimator(statisticsFumbleDefHomeBar, statisticsFumbleDefAwayBar)
                    addAnimator(statisticsDashBlockHomeBar, statisticsDashBlockAwayBar)
                }
            }
            // Runs after every setGraph and addAnimator call of this bind, for both the shared and
            // the mode-specific rows. It is given mAniList from the base holder.
            StartAnimator(mAniList)
            // The pie animations start last, after both charts have been set up through
            // showPieChart.
            startPieChartAnimator()
        }
    }
}
