package com.prinorio.ui.detail.potential

import androidx.activity.viewModels
import com.prinorio.R
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toFloatSafeDenominator
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisCleanSheet
import com.prinorio.model.potential.ItemPotentialAnalysisSingle
import com.prinorio.network.respone.potential.ParentAway
import com.prinorio.network.respone.potential.ParentHome
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class PotentialAnalysisActivity : AdBaseActivity() {

    /**
     * Each show* method appends at most one section here, in call order.
     */
    private val items: MutableList<PotentialUI> = ArrayList()
    private var sports: String = ""
    private var leagueInfoSeq: String = ""
    private val viewModel: PotentialAnalysisViewModel by viewModels()

    private fun showCleanSheetAndShutOut(home: ParentHome?, away: ParentAway?) {
        // Basketball and football have no clean sheet / shut-out section
        if (sports.equals("bk", ignoreCase = true) || sports.equals("ft", ignoreCase = true)) {
            // Returning here adds no item, so these sports show no clean sheet section at all.
            return
        }
        // These defaults stay in place when home or away is null, so the item is still added with
        // 0% and empty records for that side.
        var homeCleanPercent = 0f
        var homeRunPercent = 0f
        var awayCleanPercent = 0f
        var awayRunPercent = 0f
        var homeCleanRecord = ""
        var homeRunRecord = ""
        var awayCleanRecord = ""
        var awayRunRecord = ""
        // Both titles stay vals because every when branch assigns them exactly once. A new branch
        // must set both or this will not compile.
        val cleanTitleRes: Int
        val runTitleRes: Int
        when {
            sports.equals("vl", ignoreCase = true) -> {
                home?.let {
                    // Each percent is count × 100 over the season total. For example, 3 shut-out
                    // wins in 12 matches give 25.0.
                    homeCleanPercent =
                        toFloatSafe(it.score?.shutoutW).times(100f) / toFloatSafeDenominator(it.total?.total)
                    homeRunPercent =
                        toFloatSafe(it.score?.shutoutL).times(100f) / toFloatSafeDenominator(it.total?.total)
                    // A null count or total is printed as the text "null" by string interpolation,
                    // not as 0.
                    homeCleanRecord =
                        "${it.score?.shutoutW}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                    homeRunRecord =
                        "${it.score?.shutoutL}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                }
                away?.let {
                    awayCleanPercent =
                        toFloatSafe(it.score?.shutoutW).times(100f) / toFloatSafeDenominator(it.total?.total)
                    awayRunPercent =
                        toFloatSafe(it.score?.shutoutL).times(100f) / toFloatSafeDenominator(it.total?.total)
                    awayCleanRecord =
                        "${it.score?.shutoutW}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                    awayRunRecord =
                        "${it.score?.shutoutL}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                }
                // Volleyball reuses the shut-out win and lose titles, like esports below.
                runTitleRes = R.string.season_shut_out_lose
                cleanTitleRes = R.string.season_shut_out_win
            }

            // bk and ft have already returned and vl is handled above, so this branch covers every
            // other sport except es and reads cleanSheet and scoreLess.
            !sports.equals("es", ignoreCase = true) -> {
                home?.let {
                    homeCleanPercent =
                        toFloatSafe(it.score?.cleanSheet).times(100f) / toFloatSafeDenominator(it.total?.total)
                    homeRunPercent =
                        toFloatSafe(it.score?.scoreLess).times(100f) / toFloatSafeDenominator(it.total?.total)
                    homeCleanRecord =
                        "${it.score?.cleanSheet}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                    homeRunRecord =
                        "${it.score?.scoreLess}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                }
                away?.let {
                    awayCleanPercent =
                        toFloatSafe(it.score?.cleanSheet).times(100f) / toFloatSafeDenominator(it.total?.total)
                    awayRunPercent =
                        toFloatSafe(it.score?.scoreLess).times(100f) / toFloatSafeDenominator(it.total?.total)
                    awayCleanRecord =
                        "${it.score?.cleanSheet}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                    awayRunRecord =
                        "${it.score?.scoreLess}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                }
                cleanTitleRes = R.string.season_cleansheet
                runTitleRes = R.string.season_scoreless
            }

            else -> {
                // Esports keep the shut-out counts in the totals
                home?.let {
                    homeCleanPercent =
                        toFloatSafe(it.total?.shutoutWin).times(100f) / toFloatSafeDenominator(it.total?.total)
                    homeRunPercent =
                        toFloatSafe(it.total?.shutoutLose).times(100f) / toFloatSafeDenominator(it.total?.total)
                    homeCleanRecord =
                        "${it.total?.shutoutWin}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                    homeRunRecord =
                        "${it.total?.shutoutLose}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                }
                away?.let {
                    awayCleanPercent =
                        toFloatSafe(it.total?.shutoutWin).times(100f) / toFloatSafeDenominator(it.total?.total)
                    awayRunPercent =
                        toFloatSafe(it.total?.shutoutLose).times(100f) / toFloatSafeDenominator(it.total?.total)
                    awayCleanRecord =
                        "${it.total?.shutoutWin}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                    awayRunRecord =
                        "${it.total?.shutoutLose}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                }
                runTitleRes = R.string.season_shut_out_lose
                cleanTitleRes = R.string.season_shut_out_win
            }
        }
        // Sections are appended to items, so the order of these calls decides the order of rows on
        // screen.
        items.add(
            PotentialUI.MatchCleanSheet(
                ItemPotentialAnalysisCleanSheet(
                    homeCleanPercent = homeCleanPercent,
                    homeRunPercent = homeRunPercent,
                    awayCleanPercent = awayCleanPercent,
                    awayRunPercent = awayRunPercent,
                    homeCleanRecord = homeCleanRecord,
                    homeRunRecord = homeRunRecord,
                    awayCleanRecord = awayCleanRecord,
                    awayRunRecord = awayRunRecord,
                    cleanTitle = cleanTitleRes,
                    runTitle = runTitleRes,
                    tabType = viewModel.tabType
                )
            )
        )
    }

    private fun showFirstBloodOnlyLOL(home: ParentHome?, away: ParentAway?) {
        // First blood is only shown for esports; every other sport returns without adding an item.
        if (!sports.equals("es", ignoreCase = true)) {
            return
        }

        val similarity = ItemPotentialAnalysisSingle()
        similarity.sports = sports
        similarity.league = leagueInfoSeq
        similarity.tabType = viewModel.tabType
        // A null home or its total leaves the home fields of the item at whatever
        // ItemPotentialAnalysisSingle sets by default.
        home?.total?.let {
            // Sets without first blood are the set count minus first-blood sets. For example, 10
            // sets with 4 first bloods give a loseCount of 6, shown as 40% and 60%.
            val loseCount = toFloatSafe(it.set) - toFloatSafe(it.firstBlood)
            similarity.totalHomeWPercent =
                toFloatSafe(it.firstBlood).times(100f) / toFloatSafeDenominator(it.set)
            similarity.totalHomeLPercent =
                loseCount.times(100f) / toFloatSafeDenominator(it.set)
            similarity.totalHomeWRecord =
                "${it.firstBlood}${getString(R.string.set)} / ${it.set}${getString(R.string.set)}"
            // loseCount is a Float, so it is rounded to print "6" rather than "6.0" in the record
            // text.
            similarity.totalHomeLRecord =
                "${loseCount.roundToInt()}${getString(R.string.set)} / ${it.set}${getString(R.string.set)}"
        }
        away?.total?.let {
            val loseCount = toFloatSafe(it.set) - toFloatSafe(it.firstBlood)
            similarity.totalAwayWPercent =
                toFloatSafe(it.firstBlood).times(100f) / toFloatSafeDenominator(it.set)
            similarity.totalAwayLPercent =
                loseCount.times(100f) / toFloatSafeDenominator(it.set)
            similarity.totalAwayWRecord =
                "${it.firstBlood}${getString(R.string.set)} / ${it.set}${getString(R.string.set)}"
            similarity.totalAwayLRecord =
                "${loseCount.roundToInt()}${getString(R.string.set)} / ${it.set}${getString(R.string.set)}"
        }
        items.add(
            PotentialUI.MatchScoreRecordSingle(similarity)
        )
    }
}
