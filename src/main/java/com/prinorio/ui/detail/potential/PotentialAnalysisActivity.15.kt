package com.prinorio.ui.detail.potential

import com.prinorio.R
import com.prinorio.extension.toFloatConvertOnePoint
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toFloatSafeDenominator
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisSectionTitle
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsVolley
import com.prinorio.network.respone.potential.InnerStatistics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PotentialAnalysisActivity :
    BaseActivity<ActivityPotentialAnalysisBinding, PotentialAnalysisViewModel>() {
    /**
     * Section titles and statistic rows accumulate here in the order they are added.
     */
    private val items = mutableListOf<PotentialUI>()
    private lateinit var sports: String
    private lateinit var leagueInfoSeq: String

    // Builds the volleyball defence statistics for the home and away teams
    // and adds them to the item list.
    private fun InnerStatistics.showVolleyBallDef(
        volleySetCntHome: Float,
        volleySetCntAway: Float
    ) {
        val volleyBent = ItemPotentialAnalysisStatisticsVolley().apply {
            sports = this@PotentialAnalysisActivity.sports
            league = this@PotentialAnalysisActivity.leagueInfoSeq
            attack = false
        }
        // Inside this apply, total and err belong to the home def, so each percentage here is
        // relative to the home total only.
        statisticsHome?.def?.apply {
            // In each list, index 0 is the made count and index 1 the attempt count. Any further
            // entries are ignored. With fewer than two entries the matching AvgTitle is never set.
            attack?.forEachIndexed { i, s ->
                when (i) {
                    0 -> {
                        // This is the share of all def points, e.g. attack [30, 60] with total 100
                        // gives 30 * 100 / 100 = 30.0, and with 3 sets homeAttackAvg is 30 / 3 =
                        // 10.0.
                        volleyBent.homeAttackPercent = s.toFloatSafe() * 100 / total.toFloatSafeDenominator()
                        volleyBent.homeAttackTitle = volleyBent.homeAttackPercent.toFloatConvertOnePoint().toString() +
                                "% (" + s + getString(R.string.bsk_point) +
                                "/" + total + getString(R.string.bsk_point) + ")"
                        volleyBent.homeAttackAvg = s.toFloatSafe() / volleySetCntHome
                    }
                    // This is the success rate of made over attempts, e.g. [30, 60] gives 30 * 100
                    // / 60 = 50.0. Unlike the index 0 title, the value is not passed through
                    // toFloatConvertOnePoint.
                    1 -> volleyBent.homeAttackAvgTitle =
                        (attack?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()).toString() +
                                "% (" + attack?.get(0) + getString(R.string.made_def) + " / " + s + getString(
                            R.string.att
                        ) + ")"
                }
            }
            serve?.forEachIndexed { i, s ->
                when (i) {
                    0 -> {
                        volleyBent.homeServePercent = s.toFloatSafe() * 100 / total.toFloatSafeDenominator()
                        volleyBent.homeServeTitle = volleyBent.homeServePercent.toFloatConvertOnePoint().toString() +
                                "% (" + s + getString(R.string.bsk_point) +
                                "/" + total + getString(R.string.bsk_point) + ")"
                        volleyBent.homeServeAvg = s.toFloatSafe() / volleySetCntHome
                    }
                    1 -> volleyBent.homeServeAvgTitle =
                        (serve?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()).toString() +
                                "% (" + serve?.get(0) + getString(R.string.made_def) + " / " + s + getString(
                            R.string.att
                        ) + ")"
                }
            }
            block?.forEachIndexed { i, s ->
                when (i) {
                    0 -> {
                        volleyBent.homeBlockPercent = s.toFloatSafe() * 100 / total.toFloatSafeDenominator()
                        volleyBent.homeBlockTitle = volleyBent.homeBlockPercent.toFloatConvertOnePoint().toString() +
                                "% (" + s + getString(R.string.bsk_point) +
                                "/" + total + getString(R.string.bsk_point) + ")"
                        volleyBent.homeBlockAvg = s.toFloatSafe() / volleySetCntHome
                    }
                    1 -> volleyBent.homeBlockAvgTitle =
                        (block?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()).toString() +
                                "% (" + block?.get(0) + getString(R.string.made_def) + " / " + s + getString(
                            R.string.att
                        ) + ")"
                }
            }
            volleyBent.homeErrorPercent = err.toFloatSafe() * 100 / total.toFloatSafeDenominator()
            volleyBent.homeErrorTitle = volleyBent.homeErrorPercent.toFloatConvertOnePoint().toString() +
                    "% (" + err + getString(R.string.bsk_point) +
                    "/" + total + getString(R.string.bsk_point) + ")"
            volleyBent.homeErrorAvg = err.toFloatSafe() / volleySetCntHome
            volleyBent.homeAvg = total.toFloatSafe() / volleySetCntHome

            // Only index 1 does any work, since it needs both the made count at index 0 and the
            // attempts at index 1. A dig list with one entry leaves both set fields unset.
            dig?.forEachIndexed { i, s ->
                if (i == 1) {
                    volleyBent.homeSetAvgPercent = dig?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()
                    volleyBent.homeSetAvgTitle =
                        "${dig?.get(0)}${getString(R.string.made_off)} / $s${getString(R.string.att)}"
                }
            }
        }
        // This mirrors the home block field for field, but divides by volleySetCntAway and uses
        // the away total.
        statisticsAway?.def?.apply {
            attack?.forEachIndexed { i, s ->
                when (i) {
                    0 -> {
                        volleyBent.awayAttackPercent = s.toFloatSafe() * 100 / total.toFloatSafeDenominator()
                        volleyBent.awayAttackTitle = volleyBent.awayAttackPercent.toFloatConvertOnePoint().toString() +
                                "% (" + s + getString(R.string.bsk_point) +
                                "/" + total + getString(R.string.bsk_point) + ")"
                        volleyBent.awayAttackAvg = s.toFloatSafe() / volleySetCntAway
                    }
                    1 -> volleyBent.awayAttackAvgTitle =
                        (attack?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()).toString() +
                                "% (" + attack?.get(0) + getString(R.string.made_def) + " / " + s + getString(
                            R.string.att
                        ) + ")"
                }
            }
            serve?.forEachIndexed { i, s ->
                when (i) {
                    0 -> {
                        volleyBent.awayServePercent = s.toFloatSafe() * 100 / total.toFloatSafeDenominator()
                        volleyBent.awayServeTitle = volleyBent.awayServePercent.toFloatConvertOnePoint().toString() +
                                "% (" + s + getString(R.string.bsk_point) +
                                "/" + total + getString(R.string.bsk_point) + ")"
                        volleyBent.awayServeAvg = s.toFloatSafe() / volleySetCntAway
                    }
                    1 -> volleyBent.awayServeAvgTitle =
                        (serve?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()).toString() +
                                "% (" + serve?.get(0) + getString(R.string.made_def) + " / " + s + getString(
                            R.string.att
                        ) + ")"
                }
            }
            block?.forEachIndexed { i, s ->
                when (i) {
                    0 -> {
                        volleyBent.awayBlockPercent = s.toFloatSafe() * 100 / total.toFloatSafeDenominator()
                        volleyBent.awayBlockTitle = volleyBent.awayBlockPercent.toFloatConvertOnePoint().toString() +
                                "% (" + s + getString(R.string.bsk_point) +
                                "/" + total + getString(R.string.bsk_point) + ")"
                        volleyBent.awayBlockAvg = s.toFloatSafe() / volleySetCntAway
                    }
                    1 -> volleyBent.awayBlockAvgTitle =
                        (block?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()).toString() +
                                "% (" + block?.get(0) + getString(R.string.made_def) + " / " + s + getString(
                            R.string.att
                        ) + ")"
                }
            }
            volleyBent.awayErrorPercent = err.toFloatSafe() * 100 / total.toFloatSafeDenominator()
            volleyBent.awayErrorTitle = volleyBent.awayErrorPercent.toFloatConvertOnePoint().toString() +
                    "% (" + err + getString(R.string.bsk_point) +
                    "/" + total + getString(R.string.bsk_point) + ")"
            volleyBent.awayErrorAvg = err.toFloatSafe() / volleySetCntAway
            volleyBent.awayAvg = total.toFloatSafe() / volleySetCntAway

            dig?.forEachIndexed { i, s ->
                if (i == 1) {
                    volleyBent.awaySetAvgPercent = dig?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()
                    volleyBent.awaySetAvgTitle =
                        "${dig?.get(0)}${getString(R.string.made_off)} / $s${getString(R.string.att)}"
                }
            }
        }
        volleyBent.homeTotal = getString(R.string.total_ga) + " " + statisticsHome?.def?.total + getString(R.string.conceded_point)
        volleyBent.awayTotal = getString(R.string.total_ga) + " " + statisticsAway?.def?.total + getString(R.string.conceded_point)
        // The totals above are filled in even when a def is null. The section is only added when
        // at least one side has def data, so an empty defence card is not shown.
        if (statisticsHome?.def != null || statisticsAway?.def != null) {
            // The title is added immediately before its statistics row, and the list order is the
            // display order.
            items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(title = R.string.defend_title)))
            items.add(PotentialUI.StatisticsVolley(volleyBent))
        }
    }
}
