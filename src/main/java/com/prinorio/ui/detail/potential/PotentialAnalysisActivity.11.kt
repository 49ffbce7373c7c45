package com.prinorio.ui.detail.potential

import androidx.activity.viewModels
import androidx.paging.ExperimentalPagingApi
import com.prinorio.R
import com.prinorio.databinding.ActivityPotentialAnalysisBinding
import com.prinorio.extension.toFloatConvertOnePoint
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toFloatSafeDenominator
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisLatestCircle
import com.prinorio.model.potential.ItemPotentialAnalysisSectionTitle
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsHockey
import com.prinorio.network.respone.potential.InnerStatistics
import com.prinorio.network.respone.potential.Latest
import dagger.hilt.android.AndroidEntryPoint

@ExperimentalPagingApi
@AndroidEntryPoint
class PotentialAnalysisActivity : BaseActivity<ActivityPotentialAnalysisBinding, PotentialAnalysisViewModel>() {

    private lateinit var endSeq: String
    private val items = mutableListOf<PotentialUI>()
    override val viewModel: PotentialAnalysisViewModel by viewModels()

    /**
     * Must be set before showLatestCircle or showHockeyOff runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sports: String
    private var homeName: String? = null
    private var awayName: String? = null
    /**
     * Must be set before showHockeyOff runs, for the same reason as sports.
     */
    private lateinit var leagueInfoSeq: String

    private fun showLatestCircle(data: Latest) {
        // 홈팀 total m/m
        val homeTotal = data.parentHome?.total
        var homeTotalWin = 0f
        var homeTotalWinLabel = ""
        var homeTotalDraw = 0f
        var homeTotalDrawLabel = ""
        var homeTotalLose = 0f
        var homeTotalLoseLabel = ""
        // With no home total the shares stay 0 and the labels stay empty, so the circle is still
        // added.
        if (homeTotal != null) {
            // Percent of all matches, e.g. 6 wins out of a total of 10 gives 6 * 100 / 10 = 60.
            homeTotalWin = homeTotal.win.toFloatSafe() * 100 / homeTotal.total.toFloatSafeDenominator()
            homeTotalWinLabel = "${homeTotal.win}${getString(R.string.win)}/${homeTotal.total}${getString(R.string.match)}"
            homeTotalDraw = homeTotal.draw.toFloatSafe() * 100 / homeTotal.total.toFloatSafeDenominator()
            homeTotalDrawLabel = "${homeTotal.draw}${getString(R.string.draw)}/${homeTotal.total}${getString(R.string.match)}"
            homeTotalLose = homeTotal.lose.toFloatSafe() * 100 / homeTotal.total.toFloatSafeDenominator()
            homeTotalLoseLabel = "${homeTotal.lose}${getString(R.string.lose)}/${homeTotal.total}${getString(R.string.match)}"
        }
        val awayTotal = data.parentAway?.total
        var awayTotalWin = 0f
        var awayTotalWinLabel = ""
        var awayTotalDraw = 0f
        var awayTotalDrawLabel = ""
        var awayTotalLose = 0f
        var awayTotalLoseLabel = ""
        if (awayTotal != null) {
            awayTotalWin = awayTotal.win.toFloatSafe() * 100 / awayTotal.total.toFloatSafeDenominator()
            awayTotalWinLabel = "${awayTotal.win}${getString(R.string.win)}/${awayTotal.total}${getString(R.string.match)}"
            awayTotalDraw = awayTotal.draw.toFloatSafe() * 100 / awayTotal.total.toFloatSafeDenominator()
            awayTotalDrawLabel = "${awayTotal.draw}${getString(R.string.draw)}/${awayTotal.total}${getString(R.string.match)}"
            awayTotalLose = awayTotal.lose.toFloatSafe() * 100 / awayTotal.total.toFloatSafeDenominator()
            awayTotalLoseLabel = "${awayTotal.lose}${getString(R.string.lose)}/${awayTotal.total}${getString(R.string.match)}"
        }
        // These sports have no draws, so the draw share is marked as not a number
        if (sports == "bk" || sports == "es" || sports == "hk" || sports == "vl") {
            // The computed draw value is replaced regardless of what it was.
            homeTotalDraw.let {
                homeTotalDraw = Float.NaN
            }
            awayTotalDraw.let {
                awayTotalDraw = Float.NaN
            }
        }
        // items is only appended to here, so the order of these calls sets the display order.
        items.add(
            PotentialUI.LatestHeadCircle(
                ItemPotentialAnalysisLatestCircle(
                    homeTotalWin = homeTotalWin, homeTotalDraw = homeTotalDraw, homeTotalLose = homeTotalLose,
                    awayTotalWin = awayTotalWin, awayTotalDraw = awayTotalDraw, awayTotalLose = awayTotalLose,
                    homeTotalWinLabel = homeTotalWinLabel, homeTotalDrawLabel = homeTotalDrawLabel, homeTotalLoseLabel = homeTotalLoseLabel,
                    awayTotalWinLabel = awayTotalWinLabel, awayTotalDrawLabel = awayTotalDrawLabel, awayTotalLoseLabel = awayTotalLoseLabel,
                )
            )
        )
    }

    private fun showHockeyOff(
        data: InnerStatistics,
        homeMatchTotal: Float,
        awayMatchTotal: Float
    ) {
        val item = ItemPotentialAnalysisStatisticsHockey()
        item.sports = sports
        item.league = leagueInfoSeq
        // Marks this row as built from the off statistics.
        item.attack = true
        data.statisticsHome?.off?.let {
            // Only the first two entries are read: index 0 is the made count and index 1 the
            // attempts. Extra entries are ignored, and an empty or null list leaves these fields
            // at their defaults.
            it.field?.forEachIndexed { index, s ->
                if (index == 0) {
                    // Plain Float division, so a zero homeMatchTotal gives Infinity or NaN here
                    // rather than throwing.
                    item.homeFieldAvg = s.toFloatSafe() / homeMatchTotal
                    // Share of the team total, e.g. field [30, 100] with total 40 gives 30 * 100 /
                    // 40 = 75%.
                    item.homeFieldPercent = s.toFloatSafe() * 100f / it.total.toFloatSafeDenominator()
                    item.homeFieldTitle =
                        "${item.homeFieldPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                }
                if (index == 1) {
                    item.homeShootingAvg = s.toFloatSafe() / homeMatchTotal
                    // Success rate of made over attempts, e.g. [30, 100] gives 30 * 100 / 100 =
                    // 30%. It needs entry 1 as the divisor, so it is only built on the second
                    // pass.
                    item.homeFieldAvgTitle =
                        "${it.field?.get(0).toFloatSafe() * 100f / s.toFloatSafeDenominator()}% (${it.field?.get(0)}${getString(R.string.made_off)} / ${s}${getString(R.string.att)})"
                }
            }
            it.pp?.forEachIndexed { index, s ->
                if (index == 0) {
                    item.homePowerPlayAvg = s.toFloatSafe() / homeMatchTotal
                    item.homePowerPlayPercent = s.toFloatSafe() * 100f / it.total.toFloatSafeDenominator()
                    item.homePowerPlayTitle =
                        "${item.homePowerPlayPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                }
                if (index == 1) item.homePowerPlayAvgTitle =
                    "${it.pp?.get(0).toFloatSafe() * 100f / s.toFloatSafeDenominator()}% (${it.pp?.get(0)}${getString(R.string.made_off)} / ${s}${getString(R.string.att)})"
            }
            it.penalty?.forEachIndexed { index, s ->
                if (index == 0) {
                    item.homePenaltyAvg = s.toFloatSafe() / homeMatchTotal
                    item.homePenaltyPercent = s.toFloatSafe() * 100f / it.total.toFloatSafeDenominator()
                    item.homePenaltyTitle =
                        "${item.homePenaltyPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                }
                if (index == 1) item.homePenaltyAvgTitle =
                    "${it.penalty?.get(0).toFloatSafe() * 100f / s.toFloatSafeDenominator()}% (${it.penalty?.get(0)}${getString(R.string.made_off)} / ${s}${getString(R.string.att)})"
            }
            // Per-match averages over the whole team total, divided by the same match count as the
            // field, power play and penalty values.
            item.homeAvg = it.total.toFloatSafe() / homeMatchTotal
            item.homeAssistAvg = it.assist.toFloatSafe() / homeMatchTotal
            item.homeFaceOfAvg = it.fow.toFloatSafe() / homeMatchTotal
            item.homeErrorAvg = it.err.toFloatSafe() / homeMatchTotal
        }
        data.statisticsAway?.off?.let {
            it.field?.forEachIndexed { index, s ->
                if (index == 0) {
                    item.awayFieldAvg = s.toFloatSafe() / awayMatchTotal
                    item.awayFieldPercent = s.toFloatSafe() * 100f / it.total.toFloatSafeDenominator()
                    item.awayFieldTitle =
                        "${item.awayFieldPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                }
                if (index == 1) {
                    item.awayShootingAvg = s.toFloatSafe() / awayMatchTotal
                    item.awayFieldAvgTitle =
                        "${it.field?.get(0).toFloatSafe() * 100f / s.toFloatSafeDenominator()}% (${it.field?.get(0)}${getString(R.string.made_off)} / ${s}${getString(R.string.att)})"
                }
            }
            it.pp?.forEachIndexed { index, s ->
                if (index == 0) {
                    item.awayPowerPlayAvg = s.toFloatSafe() / awayMatchTotal
                    item.awayPowerPlayPercent = s.toFloatSafe() * 100f / it.total.toFloatSafeDenominator()
                    item.awayPowerPlayTitle =
                        "${item.awayPowerPlayPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                }
                if (index == 1) item.awayPowerPlayAvgTitle =
                    "${it.pp?.get(0).toFloatSafe() * 100f / s.toFloatSafeDenominator()}% (${it.pp?.get(0)}${getString(R.string.made_off)} / ${s}${getString(R.string.att)})"
            }
            it.penalty?.forEachIndexed { index, s ->
                if (index == 0) {
                    item.awayPenaltyAvg = s.toFloatSafe() / awayMatchTotal
                    item.awayPenaltyPercent = s.toFloatSafe() * 100f / it.total.toFloatSafeDenominator()
                    item.awayPenaltyTitle =
                        "${item.awayPenaltyPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                }
                if (index == 1) item.awayPenaltyAvgTitle =
                    "${it.penalty?.get(0).toFloatSafe() * 100f / s.toFloatSafeDenominator()}% (${it.penalty?.get(0)}${getString(R.string.made_off)} / ${s}${getString(R.string.att)})"
            }
            // Same per-match rule as the home side, using awayMatchTotal.
            item.awayAvg = it.total.toFloatSafe() / awayMatchTotal
            item.awayAssistAvg = it.assist.toFloatSafe() / awayMatchTotal
            item.awayFaceOfAvg = it.fow.toFloatSafe() / awayMatchTotal
            item.awayErrorAvg = it.err.toFloatSafe() / awayMatchTotal
        }
        item.homeTotal = getString(R.string.total_gf)+ " ${data.statisticsHome?.off?.total}" + getString(R.string.goal)
        item.awayTotal = getString(R.string.total_gf) + " ${data.statisticsAway?.off?.total}" + getString(R.string.goal)
        // Every field on item is filled before this check, but the row and its section title are
        // added only if at least one side has off statistics; with neither, nothing is appended.
        if (data.statisticsHome?.off == null && data.statisticsAway?.off == null) return
        items.add(
            PotentialUI.SectionTitle(
                ItemPotentialAnalysisSectionTitle(R.string.attack_title)
            )
        )
        // Added straight after its section title so the title always sits directly above the row.
        items.add(PotentialUI.StatisticsHockey(item))
    }
}
