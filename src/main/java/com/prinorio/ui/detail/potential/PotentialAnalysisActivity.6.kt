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
class PotentialAnalysisActivity : BaseActivity<ActivityPotentialAnalysisLayoutBinding>(
    ActivityPotentialAnalysisLayoutBinding::inflate,
) {

    private val items: MutableList<PotentialUI> = ArrayList()

    private lateinit var sports: String

    private lateinit var leagueInfoSeq: String

    // Builds the basketball attack statistics for the home and away sides (two-point,
    // three-point, free-throw and rebound figures) and adds them to the items list.
    private fun InnerStatistics.showBasketBallOff(totalMatchHome: Float, totalMatchAway: Float) {
        val basket = ItemPotentialAnalysisStatisticsBasket().apply {
            // Qualified with the activity label because inside apply an unqualified sports would
            // resolve to the item's own property; reading the lateinit field before it is set
            // throws UninitializedPropertyAccessException.
            this.sports = this@PotentialAnalysisActivity.sports
            this.league = leagueInfoSeq
            attack = true
            this@showBasketBallOff.statisticsHome?.off?.let { off ->
                off.twoPoint?.forEachIndexed { index, value ->
                    if (index == 0) {
                        // Share of all points scored from two-pointers: 20 made gives 40 points,
                        // and with a total of 100 that is 40%.
                        homeTwoPointPercent = (value.toFloatSafe() * 2).let { two ->
                            (two * 100) / off.total.toFloatSafeDenominator()
                        }
                        homeTwoPointTitle = "${homeTwoPointPercent.toFloatConvertOnePoint()}% (${(value.toFloatSafe() * 2).roundToInt()}${getString(R.string.bsk_point)}/${off.total}${getString(R.string.bsk_point)})"
                        // Divided directly by totalMatchHome; with zero matches this Float
                        // division gives Infinity or NaN rather than throwing.
                        homeTwoPointAvg = (value.toFloatSafe() * 2) / totalMatchHome
                    } else if (index == 1) {
                        // Shooting accuracy, made over attempted: 20 made of 40 attempted gives
                        // 50%.
                        homeTwoPointSuccessPercent = (off.twoPoint?.get(0).toFloatSafe() * 100) / value.toFloatSafeDenominator()
                        homeTwoPointAvgTitle = "${homeTwoPointSuccessPercent.toFloatConvertOnePoint()}% (${off.twoPoint?.get(0)}${getString(R.string.made_off)} / $value${getString(R.string.att)})"
                    }
                }
                off.threePoint?.forEachIndexed { index, value ->
                    if (index == 0) {
                        // Three-pointers are weighted by 3: 10 made is 30 points, which is 30% of
                        // a total of 100.
                        homeThreePointPercent = (value.toFloatSafe() * 3).let { three ->
                            (three * 100) / off.total.toFloatSafeDenominator()
                        }
                        homeThreePointTitle = "${homeThreePointPercent.toFloatConvertOnePoint()}% (${(value.toFloatSafe() * 3).roundToInt()}${getString(R.string.bsk_point)}/${off.total}${getString(R.string.bsk_point)})"
                        homeThreePointAvg = (value.toFloatSafe() * 3) / totalMatchHome
                    } else if (index == 1) {
                        homeThreePointSuccessPercent = (off.threePoint?.get(0).toFloatSafe() * 100) / value.toFloatSafeDenominator()
                        homeThreePointAvgTitle = "${homeThreePointSuccessPercent.toFloatConvertOnePoint()}% (${off.threePoint?.get(0)}${getString(R.string.made_off)} / $value${getString(R.string.att)})"
                    }
                }
                off.freePoint?.forEachIndexed { index, value ->
                    if (index == 0) {
                        // Free throws are worth one point each, so the made count is used without
                        // a multiplier.
                        homeFreePointPercent = (value.toFloatSafe()).let { free ->
                            (free * 100) / off.total.toFloatSafeDenominator()
                        }
                        homeFreePointTitle = "${homeFreePointPercent.toFloatConvertOnePoint()}% (${value.toFloatSafe().roundToInt()}${getString(R.string.bsk_point)}/${off.total}${getString(R.string.bsk_point)})"
                        homeFreePointAvg = (value.toFloatSafe()) / totalMatchHome
                    } else if (index == 1) {
                        homeFreePointSuccessPercent = (off.freePoint?.get(0).toFloatSafe() * 100) / value.toFloatSafeDenominator()
                        homeFreePointAvgTitle = "${homeFreePointSuccessPercent.toFloatConvertOnePoint()}% (${off.freePoint?.get(0)}${getString(R.string.made_off)} / $value${getString(R.string.att)})"
                    }
                }
                // Only index 1 produces output; the title shows index 1 as the att value and index
                // 0 as the all value, while the per-match average uses index 1.
                off.rebound?.forEachIndexed { index, value ->
                    if (index == 1) {
                        homeReboundTitle = getString(R.string.rebounds_att, value) + "/\n" + getString(R.string.rebounds_all, off.rebound?.get(0) ?: "")
                        homeRebound = value.toFloatSafe() / totalMatchHome
                    }
                }
                // Per-match averages for total points, assists and turnovers all share the
                // totalMatchHome divisor.
                homeAvg = off.total.toFloatSafe() / totalMatchHome
                homeAssist = off.assist.toFloatSafe() / totalMatchHome
                homeTurnover = off.turnover.toFloatSafe() / totalMatchHome
            }
            // Mirrors the home block but divides by totalMatchAway.
            this@showBasketBallOff.statisticsAway?.off?.let { off ->
                off.twoPoint?.forEachIndexed { index, value ->
                    if (index == 0) {
                        awayTwoPointPercent = (value.toFloatSafe() * 2).let { two ->
                            (two * 100) / off.total.toFloatSafeDenominator()
                        }
                        awayTwoPointTitle = "${awayTwoPointPercent.toFloatConvertOnePoint()}% (${(value.toFloatSafe() * 2).roundToInt()}${getString(R.string.bsk_point)}/${off.total}${getString(R.string.bsk_point)})"
                        awayTwoPointAvg = (value.toFloatSafe() * 2) / totalMatchAway
                    } else if (index == 1) {
                        awayTwoPointSuccessPercent = (off.twoPoint?.get(0).toFloatSafe() * 100) / value.toFloatSafeDenominator()
                        awayTwoPointAvgTitle = "${awayTwoPointSuccessPercent.toFloatConvertOnePoint()}% (${off.twoPoint?.get(0)}${getString(R.string.made_off)} / $value${getString(R.string.att)})"
                    }
                }
                off.threePoint?.forEachIndexed { index, value ->
                    if (index == 0) {
                        awayThreePointPercent = (value.toFloatSafe() * 3).let { three ->
                            (three * 100) / off.total.toFloatSafeDenominator()
                        }
                        awayThreePointTitle = "${awayThreePointPercent.toFloatConvertOnePoint()}% (${(value.toFloatSafe() * 3).roundToInt()}${getString(R.string.bsk_point)}/${off.total}${getString(R.string.bsk_point)})"
                        awayThreePointAvg = (value.toFloatSafe() * 3) / totalMatchAway
                    } else if (index == 1) {
                        awayThreePointSuccessPercent = (off.threePoint?.get(0).toFloatSafe() * 100) / value.toFloatSafeDenominator()
                        awayThreePointAvgTitle = "${awayThreePointSuccessPercent.toFloatConvertOnePoint()}% (${off.threePoint?.get(0)}${getString(R.string.made_off)} / $value${getString(R.string.att)})"
                    }
                }
                off.freePoint?.forEachIndexed { index, value ->
                    if (index == 0) {
                        awayFreePointPercent = (value.toFloatSafe()).let { free ->
                            (free * 100) / off.total.toFloatSafeDenominator()
                        }
                        awayFreePointTitle = "${awayFreePointPercent.toFloatConvertOnePoint()}% (${value.toFloatSafe().roundToInt()}${getString(R.string.bsk_point)}/${off.total}${getString(R.string.bsk_point)})"
                        awayFreePointAvg = (value.toFloatSafe()) / totalMatchAway
                    } else if (index == 1) {
                        awayFreePointSuccessPercent = (off.freePoint?.get(0).toFloatSafe() * 100) / value.toFloatSafeDenominator()
                        awayFreePointAvgTitle = "${awayFreePointSuccessPercent.toFloatConvertOnePoint()}% (${off.freePoint?.get(0)}${getString(R.string.made_off)} / $value${getString(R.string.att)})"
                    }
                }
                off.rebound?.forEachIndexed { index, value ->
                    if (index == 1) {
                        awayReboundTitle = getString(R.string.rebounds_att, value) + "/\n" +
                            getString(R.string.rebounds_all, off.rebound?.get(0) ?: "")
                        awayRebound = value.toFloatSafe() / totalMatchAway
                    }
                }
                awayAvg = off.total.toFloatSafe() / totalMatchAway
                awayAssist = off.assist.toFloatSafe() / totalMatchAway
                awayTurnover = off.turnover.toFloatSafe() / totalMatchAway
            }
            // Uses the raw total rather than a parsed number; if a side has no off data, the
            // interpolation prints "null".
            homeTotal = "${getString(R.string.total_gf)} ${this@showBasketBallOff.statisticsHome?.off?.total}${getString(R.string.goal)}"
            awayTotal = "${getString(R.string.total_gf)} ${this@showBasketBallOff.statisticsAway?.off?.total}${getString(R.string.goal)}"
        }
        // The basket item is always built, but it is only shown when at least one side has attack
        // data; otherwise it is dropped.
        if (statisticsHome?.off != null || statisticsAway?.off != null) {
            // The section title is added first so it sits directly above its statistics row in
            // items.
            items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.attack_title)))
            items.add(PotentialUI.StatisticsBasket(basket))
        }
    }

}
