package com.prinorio.ui.detail.potential

import com.prinorio.R
import com.prinorio.extension.toFloatConvertOnePoint
import com.prinorio.extension.toFloatConvertThreePoint
import com.prinorio.extension.toFloatConvertTwoPoint
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toFloatSafeDenominator
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisSectionTitle
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsBaseDef
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsBaseOff
import com.prinorio.network.respone.potential.InnerStatistics
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class PotentialAnalysisActivity : BaseActivity<ActivityPotentialAnalysisBinding>(ActivityPotentialAnalysisBinding::inflate) {

    /**
     * Rows are only appended here, and each section call adds to the end, so the order of calls
     * sets the display order.
     */
    private val items = mutableListOf<PotentialUI>()

    // Builds the baseball defence section from the home and away statistics.
    private fun InnerStatistics.showBaseBallDef(
        totalMatchHome: Float,
        totalMatchAway: Float
    ) {
        // These defaults stand for a missing side. When one team's def block is null its values
        // stay empty and zero, yet the section is still built if the other team has data.
        var defW: String = ""
        var defL: String = ""
        var defWP = 0f
        var defLP = 0f
        var defTotalHome = 0f
        var defERA1Home = 0f
        var defERA2Home = 0f
        var defERA3Home = 0f
        var defHold = 0f
        var defSave = 0f
        var defSO = 0f
        var defH = 0f
        var defHR = 0f
        var defHBP = 0f
        var defE = 0f
        statisticsHome?.def?.let {

            // This is a share of total on a percent scale. For example, startingR 12 of total 40
            // gives 30.0 after one-place formatting.
            defWP =
                it.startingR.toFloatSafe() * 100.0f / it.total.toFloatSafeDenominator()
            defLP =
                it.nStartingR.toFloatSafe() * 100.0f / it.total.toFloatSafeDenominator()

            defW =
                "${defWP.toFloatConvertOnePoint()}% (${it.startingR}${getString(R.string.chart_bar_lose_baseball)}/${it.total}${
                    getString(
                        R.string.chart_bar_lose_baseball
                    )
                })"
            defL =
                "${defLP.toFloatConvertOnePoint()}% (${it.nStartingR}${getString(R.string.chart_bar_lose_baseball)}/${it.total}${
                    getString(
                        R.string.chart_bar_lose_baseball
                    )
                })"

            // This is a per-match average. totalMatchHome is a plain Float divisor, so 0 gives
            // Infinity or NaN rather than an exception.
            defTotalHome = it.total.toFloatSafe() / totalMatchHome

            // Only the first three entries are read. Extra entries are ignored, and a shorter list
            // leaves the remaining ERA values at zero.
            it.eraList?.forEachIndexed { index, data ->
                when (index) {
                    0 -> {
                        // Index 0 is later formatted to three decimals, and indices 1 and 2 to
                        // two.
                        defERA1Home = data.toFloatSafe() / totalMatchHome
                    }

                    1 -> {
                        defERA2Home = data.toFloatSafe() / totalMatchHome
                    }

                    2 -> {
                        defERA3Home = data.toFloatSafe() / totalMatchHome
                    }
                }

            }
            // Counts are passed on raw, unlike the per-match values, which are formatted to
            // strings when the row is added.
            defHold = it.hold.toFloatSafe()
            defSave = it.save.toFloatSafe()
            defSO = it.so.toFloatSafe()
            defH = it.h.toFloatSafe()
            defHR = it.hr.toFloatSafe()
            defHBP = it.hbp.toFloatSafe()
            defE = it.e.toFloatSafe()

        }

        var defWAway: String = ""
        var defLAway: String = ""
        var defWPAway = 0f
        var defLPAway = 0f
        var defTotalAway = 0f
        var defERA1Away = 0f
        var defERA2Away = 0f
        var defERA3Away = 0f
        var defHoldAway = 0f
        var defSaveAway = 0f
        var defSOAway = 0f
        var defHAway = 0f
        var defHRAway = 0f
        var defHBPAway = 0f
        var defEAway = 0f
        // This mirrors the home block but divides by totalMatchAway. Keep both blocks in step when
        // changing either.
        statisticsAway?.def?.let {
            defWPAway =
                it.startingR.toFloatSafe() * 100.0f / it.total.toFloatSafeDenominator()
            defLPAway =
                it.nStartingR.toFloatSafe() * 100.0f / it.total.toFloatSafeDenominator()

            defWAway =
                "${defWPAway.toFloatConvertOnePoint()}% (${it.startingR}${getString(R.string.chart_bar_lose_baseball)}/${it.total}${
                    getString(
                        R.string.chart_bar_lose_baseball
                    )
                })"
            defLAway =
                "${defLPAway.toFloatConvertOnePoint()}% (${it.nStartingR}${getString(R.string.chart_bar_lose_baseball)}/${it.total}${
                    getString(
                        R.string.chart_bar_lose_baseball
                    )
                })"

            defTotalAway = (it.total).toFloatSafe() / totalMatchAway
            it.eraList?.forEachIndexed { index, data ->
                when (index) {
                    0 -> {
                        defERA1Away = data.toFloatSafe() / totalMatchAway
                    }

                    1 -> {
                        defERA2Away = data.toFloatSafe() / totalMatchAway
                    }

                    2 -> {
                        defERA3Away = data.toFloatSafe() / totalMatchAway
                    }
                }
            }
            defHoldAway = (it.hold).toFloatSafe()
            defSaveAway = (it.save).toFloatSafe()
            defSOAway = (it.so).toFloatSafe()
            defHAway = (it.h).toFloatSafe()
            defHRAway = (it.hr).toFloatSafe()
            defHBPAway = (it.hbp).toFloatSafe()
            defEAway = (it.e).toFloatSafe()
        }

        val totalGaTitleHome =
            "${getString(R.string.total_ga)} ${statisticsHome?.def?.total}${
                getString(
                    R.string.conceded_point
                )
            }"
        val totalGaTitleAway =
            "${getString(R.string.total_ga)} ${statisticsAway?.def?.total}${
                getString(
                    R.string.conceded_point
                )
            }"

        // The section appears when either side has def data, so the row may hold real values on
        // one side and zeros on the other.
        if (statisticsHome?.def != null || statisticsAway?.def != null) {

            // The title is added right before its statistics row so the two stay adjacent in
            // items.
            items.add(
                PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.defend_title))
            )

            items.add(
                PotentialUI.StatisticsBaseDef(
                    ItemPotentialAnalysisStatisticsBaseDef(
                        totalGaTitleHome,
                        totalGaTitleAway,
                        defWP,
                        defLP,
                        defWPAway,
                        defLPAway,
                        defW,
                        defL,
                        defWAway,
                        defLAway,
                        defTotalHome.toFloatConvertOnePoint(),
                        defERA1Home.toFloatConvertThreePoint(),
                        defERA2Home.toFloatConvertTwoPoint(),
                        defERA3Home.toFloatConvertTwoPoint(),
                        defHold,
                        defSave,
                        defSO,
                        defH,
                        defHR,
                        defHBP,
                        defE,
                        defTotalAway.toFloatConvertOnePoint(),
                        defERA1Away.toFloatConvertThreePoint(),
                        defERA2Away.toFloatConvertTwoPoint(),
                        defERA3Away.toFloatConvertTwoPoint(),
                        defHoldAway,
                        defSaveAway,
                        defSOAway,
                        defHAway,
                        defHRAway,
                        defHBPAway,
                        defEAway
                    ),
                )
            )
        }
    }

    // Builds the baseball attack section from the home and away statistics.
    private fun InnerStatistics.showBaseBallOff(
        totalMatchHome: Float,
        totalMatchAway: Float
    ) {
        var offW: String = ""
        var offL: String = ""
        var offTotalHome = 0f
        var offBAHome = 0f
        var offOBPHome = 0f
        var offWP = 0f
        var offLP = 0f
        var offHR = 0f
        var offSB = 0f
        var offHBP = 0f
        var offSO = 0f
        var offGIDP = 0f
        statisticsHome?.off?.let {

            // Runs, avg and obp are all divided by the match count here, the rate fields included.
            offTotalHome = it.r.toFloatSafe() / totalMatchHome
            offBAHome = (it.avg).toFloatSafe() / totalMatchHome
            offOBPHome = (it.obp).toFloatSafe() / totalMatchHome

            // These are runs not credited as RBI. For example, r 50 and rbi 42 give 8.
            val offDiff =
                it.r.toFloatSafe() - it.rbi.toFloatSafe()

            // Both shares use total as the denominator. With r 50, rbi 42 and total 50 they read
            // 84.0% and 16.0%, and they sum to 100 only when r equals total.
            offWP = it.rbi.toFloatSafe() * 100.0f / it.total.toFloatSafeDenominator()
            offLP = offDiff * 100.0f / it.total.toFloatSafeDenominator()

            offW =
                "${offWP.toFloatConvertOnePoint()}% (${it.rbi}${getString(R.string.rbi)}/${it.total}${
                    getString(
                        R.string.chart_bar_score_baseball
                    )
                })"
            // The count is rounded to a whole number for display, while the percentage keeps one
            // decimal.
            offL =
                "${offLP.toFloatConvertOnePoint()}% (${offDiff.roundToInt()}${getString(R.string.chart_bar_score_baseball)})"

            offHR = it.hr.toFloatSafe()
            offSB = it.sb.toFloatSafe()
            offHBP = it.hbp.toFloatSafe()
            offSO = it.so.toFloatSafe()
            offGIDP = it.gidp.toFloatSafe()
        }

        var offWAway: String = ""
        var offLAway: String = ""
        var offTotalAway = 0f
        var offBAAway = 0f
        var offOBPAway = 0f
        var offWPAway = 0f
        var offLPAway = 0f
        var offHRAway = 0f
        var offSBAway = 0f
        var offHBPAway = 0f
        var offSOAway = 0f
        var offGIDPAway = 0f
        // This mirrors the home attack block with totalMatchAway as the divisor.
        statisticsAway?.off?.let {
            offTotalAway = (it.r).toFloatSafe() / totalMatchAway
            offBAAway = (it.avg).toFloatSafe() / totalMatchAway
            offOBPAway = (it.obp).toFloatSafe() / totalMatchAway

            val offDiffAway =
                it.r.toFloatSafe() - it.rbi.toFloatSafe()

            offWPAway =
                it.rbi.toFloatSafe() * 100.0f / it.total.toFloatSafeDenominator()
            offLPAway = offDiffAway * 100.0f / it.total.toFloatSafeDenominator()

            offWAway =
                "${offWPAway.toFloatConvertOnePoint()}% (${it.rbi}${getString(R.string.rbi)}/${it.total}${
                    getString(
                        R.string.chart_bar_score_baseball
                    )
                })"
            offLAway =
                "${offLPAway.toFloatConvertOnePoint()}% (${offDiffAway.roundToInt()}${getString(R.string.chart_bar_score_baseball)})" // 득점

            offHRAway = it.hr.toFloatSafe()
            offSBAway = it.sb.toFloatSafe()
            offHBPAway = it.hbp.toFloatSafe()
            offSOAway = it.so.toFloatSafe()
            offGIDPAway = it.gidp.toFloatSafe()
        }

        val totalGfTitleHome =
            "${getString(R.string.total_gf)} ${statisticsHome?.off?.total}${
                getString(
                    R.string.goal_point
                )
            }"
        val totalGfTitleAway =
            "${getString(R.string.total_gf)} ${statisticsAway?.off?.total}${
                getString(
                    R.string.goal_point
                )
            }"



        // The same rule applies as in the defence section: it is built when at least one side has
        // off data.
        if (statisticsHome?.off != null || statisticsAway?.off != null) {

            items.add(
                PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.attack_title))
            )

            items.add(
                PotentialUI.StatisticsBaseOff(
                    ItemPotentialAnalysisStatisticsBaseOff(
                        totalGfTitleHome,
                        totalGfTitleAway,
                        offWP,
                        offLP,
                        offWPAway,
                        offLPAway,
                        offW,
                        offL,
                        offWAway,
                        offLAway,
                        offTotalHome.toFloatConvertOnePoint(),
                        offBAHome.toFloatConvertThreePoint(),
                        offOBPHome.toFloatConvertThreePoint(),
                        offHR,
                        offSB,
                        offHBP,
                        offSO,
                        offGIDP,
                        offTotalAway.toFloatConvertOnePoint(),
                        offBAAway.toFloatConvertThreePoint(),
                        offOBPAway.toFloatConvertThreePoint(),
                        offHRAway,
                        offSBAway,
                        offHBPAway,
                        offSOAway,
                        offGIDPAway
                    ),
                )
            )
        }
    }
}
