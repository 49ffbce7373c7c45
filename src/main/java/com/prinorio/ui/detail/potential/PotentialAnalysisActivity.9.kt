package com.prinorio.ui.detail.potential

import com.prinorio.R
import com.prinorio.databinding.ActivityPotentialAnalysisBinding
import com.prinorio.extension.toFloatConvertOnePoint
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toFloatSafeDenominator
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisHeadCircle
import com.prinorio.model.potential.ItemPotentialAnalysisSectionTitle
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsFootBall
import com.prinorio.network.respone.potential.InnerStatistics
import com.prinorio.network.respone.potential.Match
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PotentialAnalysisActivity : BaseActivity<ActivityPotentialAnalysisBinding>(R.layout.activity_potential_analysis) {

    /**
     * Rows are shown in the order they are appended, so the order of the show* calls sets the
     * screen layout.
     */
    private val items: MutableList<PotentialUI> = ArrayList()
    private var sports: String = ""
    private var leagueInfoSeq: String = ""

    private fun showHeadToHeadTab() {
        binding.headToHeadBtn.isSelected = true
        viewModel.requestPotentialAnalysisAPI()
    }

    /**
     * Builds the attack section for American football from both teams' offense stats and appends
     * it to items. Per-match averages divide by totalMatchHome or totalMatchAway as given, so a
     * zero count yields Infinity or NaN rather than throwing.
     */
    private fun showFootBallOff(
        get: InnerStatistics,
        totalMatchHome: Float,
        totalMatchAway: Float
    ) {
        val item = ItemPotentialAnalysisStatisticsFootBall().apply {
            // Inside apply, a bare sports would resolve to the item's own property, so the
            // activity's field needs the label.
            sports = this@PotentialAnalysisActivity.sports
            league = leagueInfoSeq
            attack = true

            get.statisticsHome?.let {
                it.off?.let {
                    //  homeAttack
                    it.tds?.forEachIndexed { index, data ->
                        when (index) {
                            // Index 0 of tds is the only entry with a percentage share. For
                            // example, data "3" with total "12" gives homeTdsPercent = 3 * 100 /
                            // 12 = 25.
                            0 -> {
                                homeTdsPercent = data.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                                homeTdsTitle = "${homeTdsPercent.toFloatConvertOnePoint()}% (${data}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)}/${it.total}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)})"
                                homeTdsAvg = data.toFloatSafe() / totalMatchHome
                            }

                            1 -> {
                                homePassAvg = data.toFloatSafe() / totalMatchHome
                            }

                            2 -> {
                                homeDashAvg = data.toFloatSafe() / totalMatchHome
                            }

                            // Indices past 3 are ignored.
                            3 -> {
                                homeCounterAvg = data.toFloatSafe() / totalMatchHome
                            }

                        }
                    }
                    // There is no index check here: every element overwrites the same three
                    // fields, so the values from the last element are the ones kept.
                    it.field?.forEachIndexed { index, data ->
                        homeFieldPercent = data.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                        homeFieldTitle = "${homeFieldPercent.toFloatConvertOnePoint()}% (${data}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)}/${it.total}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)})"
                        homeFieldAvg = data.toFloatSafe() / totalMatchHome
                    }
                    it.extra?.forEachIndexed { index, data ->
                        when (index) {
                            // Only the first extra entry is read.
                            0 -> {
                                homeExtraPercent = data.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                                homeExtraTitle = "${homeExtraPercent.toFloatConvertOnePoint()}% (${data}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)}/${it.total}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)})"
                                homeExtraAvg = data.toFloatSafe() / totalMatchHome
                            }
                        }
                    }
                    homeAvg = it.total.toFloatSafe() / totalMatchHome
                    homePassFailAvg = it.steal.toFloatSafe() / totalMatchHome
                    homeFumbleAvg = it.fumble.toFloatSafe() / totalMatchHome
                    // When block is non-null it must hold at least one element, or get(0) throws.
                    homeDashFailAvg = it.block?.get(0).toFloatSafe() / totalMatchHome
                }

            }

            get.statisticsAway?.let {
                it.off?.let {
                    //  awayAttack
                    it.tds?.forEachIndexed { index, data ->
                        when (index) {
                            0 -> {
                                awayTdsPercent = data.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                                awayTdsTitle = "${awayTdsPercent.toFloatConvertOnePoint()}% (${data}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)}/${it.total}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)})"
                                awayTdsAvg = data.toFloatSafe() / totalMatchAway
                            }

                            1 -> {
                                awayPassAvg = data.toFloatSafe() / totalMatchAway
                            }

                            2 -> {
                                awayDashAvg = data.toFloatSafe() / totalMatchAway
                            }

                            3 -> {
                                awayCounterAvg = data.toFloatSafe() / totalMatchAway
                            }

                        }
                    }
                    it.field?.forEachIndexed { index, data ->
                        awayFieldPercent = data.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                        awayFieldTitle = "${awayFieldPercent.toFloatConvertOnePoint()}% (${data}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)}/${it.total}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)})"
                        awayFieldAvg = data.toFloatSafe() / totalMatchAway
                    }
                    it.extra?.forEachIndexed { index, data ->
                        when (index) {
                            0 -> {
                                awayExtraPercent = data.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                                awayExtraTitle = "${awayExtraPercent.toFloatConvertOnePoint()}% (${data}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)}/${it.total}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)})"
                                awayExtraAvg = data.toFloatSafe() / totalMatchAway
                            }
                        }
                    }
                    awayAvg = it.total.toFloatSafe() / totalMatchAway
                    awayPassFailAvg = ( it.steal.toFloatSafe() / totalMatchAway)
                    awayFumbleAvg = (it.fumble.toFloatSafe()  / totalMatchAway)
                    awayDashFailAvg = (it.block?.get(0).toFloatSafe()/ totalMatchAway)
                }

            }

            homeTotal = "${getString(R.string.total_gf)} ${get.statisticsHome?.off?.total}${getString(R.string.goal)}"
            awayTotal = "${getString(R.string.total_gf)} ${get.statisticsAway?.off?.total}${getString(R.string.goal)}"
        }
        // The item is always built, but it is added only when at least one side has offense data;
        // otherwise neither the title nor the stats row is appended.
        if (get.statisticsHome?.off == null && get.statisticsAway?.off == null) {
            return
        } else {
            item.let {
                // The section title goes in before the stats row so it renders above it.
                items.add(
                    PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.attack_title))
                )
                items.add(PotentialUI.StatisticsFootBall(it))
            }
        }
    }

    private fun showHeadToHeadCircle(time: Match) {
        // Nothing is added unless the home side's total record exists. All three ratios come from
        // that record.
        time.parentHome?.total?.let {
            // For example, win "6" with total "10" gives homeWin = 60.
            val homeWin = it.win.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
            val homeWinText = "${it.win}${getString(R.string.win)}/${it.total}${getString(R.string.match)}"
            var diaPer =
                it.draw.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
            val diaPerText = "${it.draw}${getString(R.string.draw)}/${it.total}${getString(R.string.match)}"
            val laseWin = it.lose.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
            val laseWinText = "${it.lose}${getString(R.string.lose)}/${it.total}${getString(R.string.match)}"
            // These sports have no draw ratio to show
            when (sports) {
                "bk", "es", "hk", "vl" -> {
                    // NaN takes the place of the draw share, but diaPerText is still built and
                    // passed.
                    diaPer = Float.NaN
                }
            }
            items.add(
                PotentialUI.MatchHeadCircle(
                    ItemPotentialAnalysisHeadCircle(
                        homePer = homeWin,
                        middlePer = diaPer,
                        lasePer = laseWin,
                        homeText = homeWinText,
                        middleText = diaPerText,
                        laseText = laseWinText
                    )
                )
            )
        }
    }
}
