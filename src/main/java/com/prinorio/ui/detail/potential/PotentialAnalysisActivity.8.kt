package com.prinorio.ui.detail.potential

import com.prinorio.R
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toFloatSafeDenominator
import com.prinorio.extension.toFloatConvertOnePoint
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisSectionTitle
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsFootBall
import com.prinorio.network.respone.potential.InnerStatistics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PotentialAnalysisActivity : Hilt_PotentialAnalysisActivity() {

    private var sports = ""
    private var leagueInfoSeq = ""
    private val items = mutableListOf<PotentialUI>()

    /**
     * Builds one football defence item from the home and away def statistics and appends it, after
     * a section title, to items.
     */
    private fun InnerStatistics.showFootBallDef(totalMatchHome: Float, totalMatchAway: Float) {
        val defHome = ItemPotentialAnalysisStatisticsFootBall()
        defHome.sports = sports
        defHome.league = leagueInfoSeq
        // Marks this item as defence figures.
        defHome.attack = false

        if (statisticsHome?.def != null) {
            statisticsHome.let { homeDef ->
                homeDef?.def?.tds?.forEachIndexed { index, s ->
                    when(index) {
                        // Only index 0 gets a percent of the total; indices 1 to 3 get per-match
                        // averages, and later entries are ignored.
                        0 -> {
                            // Example: s = "12", total = "40" gives 12 * 100 / 40 = 30 percent;
                            // with 5 matches the average is 2.4.
                            defHome.homeTdsPercent = s.toFloatSafe() * 100 / homeDef.def?.total.toFloatSafeDenominator()
                            defHome.homeTdsTitle = "${defHome.homeTdsPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${homeDef.def?.total}${getString(R.string.bsk_point)})"
                            // Float division, so a zero match count gives Infinity or NaN rather
                            // than throwing; only the percent uses the guarded denominator.
                            defHome.homeTdsAvg = s.toFloatSafe() / totalMatchHome
                        }
                        1 -> {
                            defHome.homePassAvg = s.toFloatSafe() / totalMatchHome
                        }
                        2 -> {
                            defHome.homeDashAvg = s.toFloatSafe() / totalMatchHome
                        }
                        3 -> {
                            defHome.homeCounterAvg = s.toFloatSafe() / totalMatchHome
                        }
                    }
                }

                // Every element writes the same fields, so the last element's values are kept.
                homeDef?.def?.field?.forEachIndexed { index, s ->
                    defHome.homeFieldPercent = (s.toFloatSafe() * 100) / homeDef.def?.total.toFloatSafeDenominator()
                    defHome.homeFieldTitle = "${defHome.homeFieldPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${homeDef.def?.total}${getString(R.string.bsk_point)})"

                    defHome.homeFieldAvg = s.toFloatSafe() / totalMatchHome
                }

                homeDef?.def?.extra?.forEachIndexed { index, s ->
                    if (index == 0) {
                        defHome.homeExtraPercent = (s.toFloatSafe() * 100) / homeDef.def?.total.toFloatSafeDenominator()
                        defHome.homeExtraTitle = "${defHome.homeExtraPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${homeDef.def?.total}${getString(R.string.bsk_point)})"
                        defHome.homeExtraAvg = s.toFloatSafe() / totalMatchHome
                    }
                }
                defHome.homeAvg = homeDef?.def?.total.toFloatSafe() / totalMatchHome
                defHome.homeStealAvg = homeDef?.def?.steal.toFloatSafe() / totalMatchHome
                defHome.homeFumbleDefAvg = homeDef?.def?.fumble.toFloatSafe() / totalMatchHome
                // get(0) throws on an empty block list; a null block list skips the call.
                defHome.homeDashBlockAvg = homeDef?.def?.block?.get(0).toFloatSafe().div(totalMatchHome) // 차단
            }
        }

        if (statisticsAway?.def != null) {
            statisticsAway.let { awayDef ->
                awayDef?.def?.tds?.forEachIndexed { index, s ->
                    when(index) {
                        // Away figures go into the same object, so one item carries both sides.
                        0 -> {
                            defHome.awayTdsPercent = (s.toFloatSafe() * 100) / awayDef.def?.total.toFloatSafeDenominator()
                            defHome.awayTdsTitle = "${defHome.awayTdsPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${awayDef.def?.total}${getString(R.string.bsk_point)})"
                            defHome.awayTdsAvg = s.toFloatSafe() / totalMatchAway
                        }
                        1 -> {
                            defHome.awayPassAvg = s.toFloatSafe() / totalMatchAway
                        }
                        2 -> {
                            defHome.awayDashAvg = s.toFloatSafe() / totalMatchAway
                        }
                        3 -> {
                            defHome.awayCounterAvg = s.toFloatSafe() / totalMatchAway
                        }
                    }
                }

                awayDef?.def?.field?.forEachIndexed { index, s ->
                    defHome.awayFieldPercent = (s.toFloatSafe() * 100) / awayDef.def?.total.toFloatSafeDenominator()
                    defHome.awayFieldTitle = "${defHome.awayFieldPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${awayDef.def?.total}${getString(R.string.bsk_point)})"
                    defHome.awayFieldAvg = s.toFloatSafe() / totalMatchAway
                }

                awayDef?.def?.extra?.forEachIndexed { index, s ->
                    if (index == 0) {
                        defHome.awayExtraPercent = (s.toFloatSafe() * 100) / awayDef.def?.total.toFloatSafeDenominator()
                        defHome.awayExtraTitle = "${defHome.awayExtraPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${awayDef.def?.total}${getString(R.string.bsk_point)})"
                        defHome.awayExtraAvg = s.toFloatSafe() / totalMatchAway
                    }
                }

                defHome.awayAvg = awayDef?.def?.total.toFloatSafe() / totalMatchAway
                defHome.awayStealAvg = awayDef?.def?.steal.toFloatSafe() / totalMatchAway
                defHome.awayFumbleDefAvg = awayDef?.def?.fumble.toFloatSafe() / totalMatchAway
                defHome.awayDashBlockAvg = awayDef?.def?.block?.get(0).toFloatSafe().div(totalMatchAway) // 차단
            }
        }

        // Runs before the null check below, so a side without def interpolates the text "null"
        // into its total string.
        defHome.homeTotal = getString(R.string.total_ga) + " ${statisticsHome?.def?.total}" + getString(R.string.conceded)
        defHome.awayTotal = getString(R.string.total_ga) + " ${statisticsAway?.def?.total}" + getString(R.string.conceded)

        // The section is appended only when at least one side has def; otherwise everything filled
        // in above is dropped.
        if (statisticsHome?.def == null && statisticsAway?.def == null) return
        else {
            items.apply {
                // The title must precede its statistics item in the list.
                add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.defend_title)))
                add(PotentialUI.StatisticsFootBall(defHome))
            }
        }
    }
}
