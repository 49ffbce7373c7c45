package com.prinorio.ui.detail.potential

import com.prinorio.R
import com.prinorio.extension.toFloatConvertOnePoint
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toFloatSafeDenominator
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisSectionTitle
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsBasket
import com.prinorio.network.respone.potential.InnerStatistics
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class PotentialAnalysisActivity : Hilt_PotentialAnalysisActivity() {

    private val items: MutableList<PotentialUI> = ArrayList()
    private var sports: String = ""
    private var leagueInfoSeq: String = ""


    // Builds the basketball defence statistics for both teams and adds them to the list of items.
    private fun InnerStatistics.showBasketBallDef(
        totalMatchHome: Float,
        totalMatchAway: Float
    ) {
        val basket = ItemPotentialAnalysisStatisticsBasket().apply {
            // The qualified this@ is needed because the basket has its own sports field; inside
            // apply, a bare name would assign that field to itself.
            sports = this@PotentialAnalysisActivity.sports
            league = this@PotentialAnalysisActivity.leagueInfoSeq
            // The defence card sets attack to false.
            attack = false
        }

        statisticsHome?.def?.let { def ->
            // 2점슛(%) 수비
            def.twoPoint?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        // Index 0 is made two-pointers, doubled to get points and taken as a share
                        // of all conceded points. Example: 20 made and 100 total give 40 points,
                        // so 40%.
                        basket.homeTwoPointPercent =
                            (item.toFloatSafe().times(2) * 100 / def.total.toFloatSafeDenominator())
                        basket.homeTwoPointTitle =
                            "${basket.homeTwoPointPercent.toFloatConvertOnePoint()}% (${item.toFloatSafe().times(2).roundToInt()}${
                                getString(
                                    R.string.bsk_point
                                )
                            }/${def.total}${getString(R.string.bsk_point)})"
                        // These are conceded two-point points per match. Example: 40 points over
                        // 10 matches gives 4.0. Float division by a zero match count gives
                        // Infinity or NaN and does not throw.
                        basket.homeTwoPointAvg =
                            (item.toFloatSafe().times(2) / totalMatchHome)
                    }

                    1 -> {
                        // Index 1 is attempts, and the success rate is made over attempts from the
                        // same list. Example: 20 of 45 gives about 44.4%. With a one-element list
                        // this branch never runs, and the success fields keep their defaults.
                        basket.homeTwoPointSuccessPercent =
                            (def.twoPoint?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator())
                        basket.homeTwoPointAvgTitle =
                            "${basket.homeTwoPointSuccessPercent.toFloatConvertOnePoint()}% (${def.twoPoint?.get(0)}${
                                getString(
                                    R.string.made_def
                                )
                            } / $item${getString(R.string.att)})"
                    }
                }
            }

            // 3점슛(%) 수비
            def.threePoint?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        // Three-pointers are scaled by 3 the same way as twos. Example: 10 made
                        // and 100 total give 30 points, so 30%.
                        basket.homeThreePointPercent =
                            (item.toFloatSafe().times(3) * 100 / def.total.toFloatSafeDenominator())
                        basket.homeThreePointTitle =
                            "${basket.homeThreePointPercent.toFloatConvertOnePoint()}% (${item.toFloatSafe().times(3).roundToInt()}${
                                getString(
                                    R.string.bsk_point
                                )
                            }/${def.total}${getString(R.string.bsk_point)})"
                        basket.homeThreePointAvg =
                            (item.toFloatSafe().times(3) / totalMatchHome)
                    }

                    1 -> {
                        basket.homeThreePointSuccessPercent =
                            (def.threePoint?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator())
                        basket.homeThreePointAvgTitle =
                            "${basket.homeThreePointSuccessPercent.toFloatConvertOnePoint()}% (${def.threePoint?.get(0)}${
                                getString(
                                    R.string.made_def
                                )
                            } / $item${getString(R.string.att)})"
                    }
                }
            }

            // 자유투(%) 수비
            def.freePoint?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        // Free throws count one point each, so there is no multiplier.
                        basket.homeFreePointPercent =
                            (item.toFloatSafe() * 100 / def.total.toFloatSafeDenominator())
                        basket.homeFreePointTitle =
                            "${basket.homeFreePointPercent.toFloatConvertOnePoint()}% (${item.toFloatSafe().roundToInt()}${
                                getString(
                                    R.string.bsk_point
                                )
                            }/${def.total}${getString(R.string.bsk_point)})"
                        basket.homeFreePointAvg =
                            (item.toFloatSafe() / totalMatchHome)
                    }

                    1 -> {
                        basket.homeFreePointSuccessPercent =
                            (def.freePoint?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator())
                        basket.homeFreePointAvgTitle =
                            "${basket.homeFreePointSuccessPercent.toFloatConvertOnePoint()}% (${def.freePoint?.get(0)}${
                                getString(
                                    R.string.made_def
                                )
                            } / $item${getString(R.string.att)})"
                    }
                }
            }

            // 리바운드 방어
            def.rebound?.forEachIndexed { index, item ->
                when (index) {
                    // Only index 1 sets fields; index 0 is read here only as the second value in
                    // the title. Indices above 1 are ignored in every list.
                    1 -> {
                        basket.homeReboundTitle =
                            "${getString(R.string.rebounds_def, item)}/\n${
                                getString(
                                    R.string.rebounds_all,
                                    def.rebound?.get(0) ?: ""
                                )
                            }"
                        // Only the index-1 rebound value is averaged per match.
                        basket.homeRebound =
                            (item.toFloatSafe() / totalMatchHome)
                    }
                }
            }


            // Total, steals and blocks are all divided by the same home match count.
            basket.homeAvg =
                (def.total.toFloatSafe() / totalMatchHome)
            basket.homeSteal =
                (def.st.toFloatSafe() / totalMatchHome)
            basket.homeBlock =
                (def.bk.toFloatSafe() / totalMatchHome)
        }

        // This repeats the home block for the away team, dividing by totalMatchAway instead.
        statisticsAway?.def?.let { def ->
            // 2점슛(%) 수비
            def.twoPoint?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        // Away two-point share of conceded points: made times 2 times 100 over the
                        // total.
                        basket.awayTwoPointPercent =
                            (item.toFloatSafe().times(2) * 100) / def.total.toFloatSafeDenominator()
                        basket.awayTwoPointTitle =
                            "${basket.awayTwoPointPercent.toFloatConvertOnePoint()}% (${item.toFloatSafe().times(2).roundToInt()}${
                                getString(
                                    R.string.bsk_point
                                )
                            }/${def.total}${getString(R.string.bsk_point)})"
                        basket.awayTwoPointAvg =
                            item.toFloatSafe().times(2) / totalMatchAway
                    }

                    1 -> {
                        // Away success rate: made from index 0 over the index-1 attempts.
                        basket.awayTwoPointSuccessPercent =
                            ((def.twoPoint?.get(0)).toFloatSafe() * 100 / item.toFloatSafeDenominator())
                        basket.awayTwoPointAvgTitle =
                            "${basket.awayTwoPointSuccessPercent.toFloatConvertOnePoint()}% (${def.twoPoint?.get(0)}${
                                getString(
                                    R.string.made_def
                                )
                            } / $item${getString(R.string.att)})"
                    }
                }
            }

            // 3점슛(%) 수비
            def.threePoint?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        // Away three-point share of conceded points, using the same formula with a
                        // multiplier of 3.
                        basket.awayThreePointPercent =
                            (item.toFloatSafe().times(3) * 100) / def.total.toFloatSafeDenominator()
                        basket.awayThreePointTitle =
                            "${basket.awayThreePointPercent.toFloatConvertOnePoint()}% (${item.toFloatSafe().times(3).roundToInt()}${
                                getString(
                                    R.string.bsk_point
                                )
                            }/${def.total}${getString(R.string.bsk_point)})"
                        basket.awayThreePointAvg =
                            item.toFloatSafe().times(3) / totalMatchAway
                    }

                    1 -> {
                        basket.awayThreePointSuccessPercent =
                            (def.threePoint?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator())
                        basket.awayThreePointAvgTitle =
                            "${basket.awayThreePointSuccessPercent.toFloatConvertOnePoint()}% (${def.threePoint?.get(0)}${
                                getString(
                                    R.string.made_def
                                )
                            } / $item${getString(R.string.att)})"
                    }
                }
            }

            // 자유투(%) 수비
            def.freePoint?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        // Away free throws use the raw made count with no multiplier.
                        basket.awayFreePointPercent = (item.toFloatSafe() * 100) / def.total.toFloatSafeDenominator()
                        basket.awayFreePointTitle =
                            "${basket.awayFreePointPercent.toFloatConvertOnePoint()}% (${item.toFloatSafe().roundToInt()}${
                                getString(
                                    R.string.bsk_point
                                )
                            }/${def.total}${getString(R.string.bsk_point)})"
                        basket.awayFreePointAvg =
                            (item.toFloatSafe() / totalMatchAway)
                    }

                    1 -> {
                        basket.awayFreePointSuccessPercent =
                            (def.freePoint?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator())
                        basket.awayFreePointAvgTitle =
                            "${basket.awayFreePointSuccessPercent.toFloatConvertOnePoint()}% (${def.freePoint?.get(0)}${
                                getString(
                                    R.string.made_def
                                )
                            } / $item${getString(R.string.att)})"
                    }
                }
            }

            // 리바운드 방어
            def.rebound?.forEachIndexed { index, item ->
                when (index) {
                    // The away rebound title and per-match value come from index 1, as on the home
                    // side.
                    1 -> {
                        basket.awayReboundTitle =
                            "${getString(R.string.rebounds_def, item)}/\n${
                                getString(
                                    R.string.rebounds_all,
                                    def.rebound?.get(0) ?: ""
                                )
                            }"
                        basket.awayRebound = item.toFloatSafe() / totalMatchAway
                    }
                }
            }

            basket.awayAvg = (def.total.toFloatSafe() / totalMatchAway)
            basket.awaySteal = (def.st.toFloatSafe() / totalMatchAway)
            basket.awayBlock = (def.bk.toFloatSafe() / totalMatchAway)
        }

        // The total strings are built before the null check, so they are set even when the
        // function then returns without adding anything.
        basket.homeTotal = "${getString(R.string.total_ga)} ${
            statisticsHome?.def?.total
        }${getString(R.string.conceded)}"
        basket.awayTotal = "${getString(R.string.total_ga)} ${
            statisticsAway?.def?.total
        }${getString(R.string.conceded)}"

        // If neither team has defence data, nothing is added, neither the title nor the card. If
        // only one team has data, the card is still added, and the other side's fields keep their
        // defaults.
        if (statisticsHome?.def == null && statisticsAway?.def == null) return

        // The section title goes in first so that it sits directly above its card in items.
        items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.defend_title)))
        items.add(PotentialUI.StatisticsBasket(basket))
    }
}
