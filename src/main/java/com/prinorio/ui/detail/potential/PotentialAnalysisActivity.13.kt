package com.prinorio.ui.detail.potential

import com.prinorio.R
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toFloatSafeDenominator
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisTotalScore
import com.prinorio.network.respone.potential.ParentAway
import com.prinorio.network.respone.potential.ParentHome
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PotentialAnalysisActivity : Hilt_PotentialAnalysisActivity() {

    private val items = mutableListOf<PotentialUI>()

    /**
     * Compared ignoring case against vl and es to pick how the score summary is computed.
     */
    private var sports = ""
    private var leagueInfoSeq = ""


    // Builds the match score summary for home and away teams and adds it to the list.
    private fun showScoreRecord(
        parentHome: ParentHome?,
        parentAway: ParentAway?
    ) {

        // Sport, league and tab type are set before any branch runs. A ratio or record field whose
        // source group is null keeps the default from ItemPotentialAnalysisTotalScore().
        val score =
            ItemPotentialAnalysisTotalScore().apply {

                // The qualified receiver is needed because inside apply a bare sports would
                // resolve to the score item's own property and assign it to itself.
                sports =
                    this@PotentialAnalysisActivity.sports

                league =
                    this@PotentialAnalysisActivity.leagueInfoSeq

                tabType =
                    this@PotentialAnalysisActivity.viewModel.tabType
            }

        when {

            /** 배구(VL) */
            "vl".equals(sports, true) -> {

                // Field names read split first, then team. So totalHome* comes from
                // parentHome.total and homeAway* from parentAway.home. The VL ratio is wSetScore
                // over wscore with no scaling, for example 45 / 15 gives 3.0. The loss side
                // divides lSetScore by lscore the same way.
                parentHome?.total?.let {

                    score.totalHomeWPercent =
                        it.wSetScore.toFloatSafe() / it.wscore.toFloatSafeDenominator()

                    score.totalHomeLPercent =
                        it.lSetScore.toFloatSafe() / it.lscore.toFloatSafeDenominator()

                    // The record text pairs the wscore or lscore count with total, not the set
                    // counts that the ratio above uses.
                    score.totalHomeWRecord =
                        "${it.wscore}${getString(R.string.score_set)} / ${it.total}${getString(R.string.match)}"

                    score.totalHomeLRecord =
                        "${it.lscore}${getString(R.string.lose_set)} / ${it.total}${getString(R.string.match)}"
                }

                parentAway?.total?.let {

                    score.totalAwayWPercent =
                        it.wSetScore.toFloatSafe() / it.wscore.toFloatSafeDenominator()

                    score.totalAwayLPercent =
                        it.lSetScore.toFloatSafe() / it.lscore.toFloatSafeDenominator()

                    score.totalAwayWRecord =
                        "${it.wscore}${getString(R.string.score_set)} / ${it.total}${getString(R.string.match)}"

                    score.totalAwayLRecord =
                        "${it.lscore}${getString(R.string.lose_set)} / ${it.total}${getString(R.string.match)}"
                }

                parentHome?.home?.let {

                    score.homeHomeWPercent =
                        it.wSetScore.toFloatSafe() / it.wscore.toFloatSafeDenominator()

                    score.homeHomeLPercent =
                        it.lSetScore.toFloatSafe() / it.lscore.toFloatSafeDenominator()

                    score.homeHomeWRecord =
                        "${it.wscore}${getString(R.string.score_set)} / ${it.total}${getString(R.string.match)}"

                    score.homeHomeLRecord =
                        "${it.lscore}${getString(R.string.lose_set)} / ${it.total}${getString(R.string.match)}"
                }

                parentAway?.home?.let {

                    score.homeAwayWPercent =
                        it.wSetScore.toFloatSafe() / it.wscore.toFloatSafeDenominator()

                    score.homeAwayLPercent =
                        it.lSetScore.toFloatSafe() / it.lscore.toFloatSafeDenominator()

                    score.homeAwayWRecord =
                        "${it.wscore}${getString(R.string.score_set)} / ${it.total}${getString(R.string.match)}"

                    score.homeAwayLRecord =
                        "${it.lscore}${getString(R.string.lose_set)} / ${it.total}${getString(R.string.match)}"
                }

                parentHome?.away?.let {

                    score.awayHomeWPercent =
                        it.wSetScore.toFloatSafe() / it.wscore.toFloatSafeDenominator()

                    score.awayHomeLPercent =
                        it.lSetScore.toFloatSafe() / it.lscore.toFloatSafeDenominator()

                    score.awayHomeWRecord =
                        "${it.wscore}${getString(R.string.score_set)} / ${it.total}${getString(R.string.match)}"

                    score.awayHomeLRecord =
                        "${it.lscore}${getString(R.string.lose_set)} / ${it.total}${getString(R.string.match)}"
                }

                parentAway?.away?.let {

                    score.awayAwayWPercent =
                        it.wSetScore.toFloatSafe() / it.wscore.toFloatSafeDenominator()

                    score.awayAwayLPercent =
                        it.lSetScore.toFloatSafe() / it.lscore.toFloatSafeDenominator()

                    score.awayAwayWRecord =
                        "${it.wscore}${getString(R.string.score_set)} / ${it.total}${getString(R.string.match)}"

                    score.awayAwayLRecord =
                        "${it.lscore}${getString(R.string.lose_set)} / ${it.total}${getString(R.string.match)}"
                }
            }

            /** e스포츠(ES) */
            "es".equals(sports, true) -> {

                // ES ratios are multiplied by 100, for example winSet 6 * 100 / set 10 gives 60.0.
                // The total group divides by set, while the blue and red groups divide by
                // totalSet.
                parentHome?.total?.let {

                    score.totalHomeWPercent =
                        it.winSet.toFloatSafe() * 100 / it.set.toFloatSafeDenominator()

                    score.totalHomeLPercent =
                        it.loseSet.toFloatSafe() * 100 / it.set.toFloatSafeDenominator()

                    score.totalHomeWRecord =
                        "${it.winSet}${getString(R.string.e_win_set)} / ${it.set}${getString(R.string.set)}"

                    score.totalHomeLRecord =
                        "${it.loseSet}${getString(R.string.e_lose_set)} / ${it.set}${getString(R.string.set)}"
                }

                parentAway?.total?.let {

                    score.totalAwayWPercent =
                        it.winSet.toFloatSafe() * 100 / it.set.toFloatSafeDenominator()

                    score.totalAwayLPercent =
                        it.loseSet.toFloatSafe() * 100 / it.set.toFloatSafeDenominator()

                    score.totalAwayWRecord =
                        "${it.winSet}${getString(R.string.e_win_set)} / ${it.set}${getString(R.string.set)}"

                    score.totalAwayLRecord =
                        "${it.loseSet}${getString(R.string.e_lose_set)} / ${it.set}${getString(R.string.set)}"
                }

                // In ES the blue group fills the home* fields and the red group fills the away*
                // fields, taking the place of the home and away groups that the other sports read.
                parentHome?.blue?.let {

                    score.homeHomeWPercent =
                        it.winSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.homeHomeLPercent =
                        it.loseSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.homeHomeWRecord =
                        "${it.winSet}${getString(R.string.e_win_set)} / ${it.totalSet}${getString(R.string.set)}"

                    score.homeHomeLRecord =
                        "${it.loseSet}${getString(R.string.e_lose_set)} / ${it.totalSet}${getString(R.string.set)}"
                }

                parentAway?.blue?.let {

                    score.homeAwayWPercent =
                        it.winSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.homeAwayLPercent =
                        it.loseSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.homeAwayWRecord =
                        "${it.winSet}${getString(R.string.e_win_set)} / ${it.totalSet}${getString(R.string.set)}"

                    score.homeAwayLRecord =
                        "${it.loseSet}${getString(R.string.e_lose_set)} / ${it.totalSet}${getString(R.string.set)}"
                }

                parentHome?.red?.let {

                    score.awayHomeWPercent =
                        it.winSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.awayHomeLPercent =
                        it.loseSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.awayHomeWRecord =
                        "${it.winSet}${getString(R.string.e_win_set)} / ${it.totalSet}${getString(R.string.set)}"

                    score.awayHomeLRecord =
                        "${it.loseSet}${getString(R.string.e_lose_set)} / ${it.totalSet}${getString(R.string.set)}"
                }

                parentAway?.red?.let {

                    score.awayAwayWPercent =
                        it.winSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.awayAwayLPercent =
                        it.loseSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.awayAwayWRecord =
                        "${it.winSet}${getString(R.string.e_win_set)} / ${it.totalSet}${getString(R.string.set)}"

                    score.awayAwayLRecord =
                        "${it.loseSet}${getString(R.string.e_lose_set)} / ${it.totalSet}${getString(R.string.set)}"
                }
            }

            /** 다른 스포츠 */
            else -> {

                // Any sport code other than vl or es lands here. The ratio is wscore or lscore
                // over total with no scaling, for example wscore 30 over total 10 gives 3.0.
                parentHome?.total?.let {

                    score.totalHomeWPercent =
                        it.wscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.totalHomeLPercent =
                        it.lscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.totalHomeWRecord =
                        "${it.wscore}${getString(R.string.gf)} / ${it.total}${getString(R.string.match)}"

                    score.totalHomeLRecord =
                        "${it.lscore}${getString(R.string.ga)} / ${it.total}${getString(R.string.match)}"
                }

                parentAway?.total?.let {

                    score.totalAwayWPercent =
                        it.wscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.totalAwayLPercent =
                        it.lscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.totalAwayWRecord =
                        "${it.wscore}${getString(R.string.gf)} / ${it.total}${getString(R.string.match)}"

                    score.totalAwayLRecord =
                        "${it.lscore}${getString(R.string.ga)} / ${it.total}${getString(R.string.match)}"
                }

                parentHome?.home?.let {

                    score.homeHomeWPercent =
                        it.wscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.homeHomeLPercent =
                        it.lscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.homeHomeWRecord =
                        "${it.wscore}${getString(R.string.gf)} / ${it.total}${getString(R.string.match)}"

                    score.homeHomeLRecord =
                        "${it.lscore}${getString(R.string.ga)} / ${it.total}${getString(R.string.match)}"
                }

                parentAway?.home?.let {

                    score.homeAwayWPercent =
                        it.wscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.homeAwayLPercent =
                        it.lscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.homeAwayWRecord =
                        "${it.wscore}${getString(R.string.gf)} / ${it.total}${getString(R.string.match)}"

                    score.homeAwayLRecord =
                        "${it.lscore}${getString(R.string.ga)} / ${it.total}${getString(R.string.match)}"
                }

                parentHome?.away?.let {

                    score.awayHomeWPercent =
                        it.wscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.awayHomeLPercent =
                        it.lscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.awayHomeWRecord =
                        "${it.wscore}${getString(R.string.gf)} / ${it.total}${getString(R.string.match)}"

                    score.awayHomeLRecord =
                        "${it.lscore}${getString(R.string.ga)} / ${it.total}${getString(R.string.match)}"
                }

                parentAway?.away?.let {

                    score.awayAwayWPercent =
                        it.wscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.awayAwayLPercent =
                        it.lscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.awayAwayWRecord =
                        "${it.wscore}${getString(R.string.gf)} / ${it.total}${getString(R.string.match)}"

                    score.awayAwayLRecord =
                        "${it.lscore}${getString(R.string.ga)} / ${it.total}${getString(R.string.match)}"
                }
            }
        }

        // Each call appends a new MatchTotalScore and never replaces an earlier one, so calling
        // this twice leaves two summaries in items.
        items.add(
            PotentialUI.MatchTotalScore(score)
        )

    }

}
