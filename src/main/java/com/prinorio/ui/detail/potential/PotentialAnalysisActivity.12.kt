package com.prinorio.ui.detail.potential

import android.os.Bundle
import androidx.core.content.e
import com.prinorio.R
import com.prinorio.extension.toFloatSafe
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisLineChart
import com.prinorio.model.potential.ItemPotentialAnalysisMaxScore
import com.prinorio.model.potential.ItemPotentialAnalysisScheduleLow
import com.prinorio.network.respone.potential.MatchSchedule
import com.prinorio.network.respone.potential.ParentAway
import com.prinorio.network.respone.potential.ParentHome
import com.prinorio.ui.detail.potential.dialog.LeagueFilterDialog
import com.prinorio.ui.detail.potential.dialog.MatchFilterDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

@AndroidEntryPoint
class PotentialAnalysisActivity : Hilt_PotentialAnalysisActivity() {

    private val TAG = LeagueFilterDialog::class.java.simpleName

    /**
     * Only the date part is parsed, so a gameDate must be exactly in yyyyMMdd form.
     */
    private val oriFormatter: SimpleDateFormat =
        SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    private val convertedFormatter: SimpleDateFormat =
        SimpleDateFormat("MM/dd/yy", Locale.getDefault())

    private var sports: String = ""
    private var leagueInfoSeq: String = ""

    /**
     * Each show method only appends to this list, so the order of the calls sets the order of the
     * rows.
     */
    private val items = mutableListOf<PotentialUI>()

    private fun showLeagueFilterDialog() {
        val bundle = Bundle().also {
            it.putString("type", viewModel.leagueFilterType)
        }
        LeagueFilterDialog().also { dialog ->
            dialog.arguments = bundle
            dialog.setCategoryDataSetListener(object : LeagueFilterDialog.OnCategoryDataSetListener {
                override fun onCategoryDataSet(type: String, name: String) {
                    binding.leagueFilterTitle.text = name
                    viewModel.changeLeagueFilter(type)
                }
            })
            dialog.show(supportFragmentManager, TAG)
        }
    }

    /**
     * The three lists stay index-aligned, one entry per match, and scores are from the target
     * team's side.
     */
    private fun showLineGraph(schedule: ArrayList<MatchSchedule>?, targetSeq: String) {

        val scoreList = arrayListOf<Float>()
        val lostList = arrayListOf<Float>()
        val resultList = arrayListOf<String>()

        // Oldest match first
        schedule?.asReversed()?.forEach { data ->
            var win = getString(R.string.draw)

            // Any targetSeq that is not the home team's seq is treated as the away team.
            if (targetSeq == data.homeTeamInfoSeq) {
                when {
                    data.homeScore.toFloatSafe() > data.awayScore.toFloatSafe() -> win =
                        getString(R.string.win)

                    data.homeScore.toFloatSafe() < data.awayScore.toFloatSafe() -> win =
                        getString(R.string.lose)
                }
                scoreList.add(data.homeScore.toFloatSafe())
                lostList.add(data.awayScore.toFloatSafe())
            } else {
                when {
                    data.homeScore.toFloatSafe() > data.awayScore.toFloatSafe() -> win =
                        getString(R.string.lose)

                    data.homeScore.toFloatSafe() < data.awayScore.toFloatSafe() -> win =
                        getString(R.string.win)
                }
                scoreList.add(data.awayScore.toFloatSafe())
                lostList.add(data.homeScore.toFloatSafe())
            }

            resultList.add(win)
        }

        items.add(
            PotentialUI.LineChart(
                ItemPotentialAnalysisLineChart(
                    sports,
                    targetSeq,
                    scoreList,
                    lostList,
                    resultList
                )
            )
        )
    }

    private fun showMatchFilterDialog() {
        val bundle = Bundle().also {
            it.putString("type", viewModel.matchFilterType)
        }
        MatchFilterDialog().also { dialog ->
            dialog.arguments = bundle
            dialog.setCategoryDataSetListener(object : MatchFilterDialog.OnCategoryDataSetListener {
                override fun onCategoryDataSet(type: String, name: String) {
                    binding.matchFilterTitle.text = name
                    viewModel.changeMatchFilter(type)
                }
            })
            dialog.show(supportFragmentManager, TAG)
        }
    }

    private fun showMaxScore(parentHome: ParentHome?, parentAway: ParentAway?) {
        // For vl and es, matched case-insensitively, no max-score row is added at all.
        if (sports.equals("vl", true) || sports.equals(
                "es",
                true
            )
        ) return // vl / es 탭에서는 표시X

        // A missing parent or score counts as 0f, so the row still shows and its texts read 0.
        val homeScore = parentHome?.score?.let { it.bestScore.toFloatSafe() } ?: 0f
        val homeLost = parentHome?.score?.let { it.bestLose.toFloatSafe() } ?: 0f
        val awayScore = parentAway?.score?.let { it.bestScore.toFloatSafe() } ?: 0f
        val awayLost = parentAway?.score?.let { it.bestLose.toFloatSafe() } ?: 0f

        // Values are rounded for the text only, with halves going up (2.5f shows as 3); the raw
        // floats go into the item.
        val homeScoreText = e.g(homeScore.roundToInt(), getString(R.string.gf))
        val homeLostText = e.g(homeLost.roundToInt(), getString(R.string.ga))
        val awayScoreText = e.g(awayScore.roundToInt(), getString(R.string.gf))
        val awayLostText = e.g(awayLost.roundToInt(), getString(R.string.ga))

        items.add(
            PotentialUI.MatchMaxScore(
                ItemPotentialAnalysisMaxScore(
                    homeScore,
                    homeLost,
                    awayScore,
                    awayLost,
                    homeScoreText,
                    homeLostText,
                    awayScoreText,
                    awayLostText,
                    sports,
                    leagueInfoSeq,
                    viewModel.tabType
                )
            )
        )
    }

    /**
     * Unlike the line graph, this walks the schedule in the order given, appending one row per
     * match.
     */
    private fun showSchedule(schedule: ArrayList<MatchSchedule>?, targetSeq: String): ArrayList<String> {
        var winCount = 0
        var loseCount = 0
        var drawCount = 0

        schedule?.forEach {
            val date = if (it.gameDate.isNullOrEmpty()) {
                "00/00/00"
            } else {
                // The parse result is unused; the next line reads the calendar this parse leaves
                // on the formatter, so the two lines must stay in this order.
                oriFormatter.parse(it.gameDate!!)
                convertedFormatter.format(oriFormatter.calendar.timeInMillis)
            }

            var targetTeamSeq = false
            // Stays "l" for a loss from the target team's side; only a win or a draw overrides it.
            var win = "l"

            // Equal scores count as a draw for both sides.
            if (targetSeq == it.homeTeamInfoSeq) {
                targetTeamSeq = true
                if (it.homeScore.toFloatSafe() > it.awayScore.toFloatSafe()) {
                    win = "w"
                    ++winCount
                } else if (it.homeScore.toFloatSafe() < it.awayScore.toFloatSafe()) {
                    ++loseCount
                } else {
                    win = "d"
                    ++drawCount
                }
            } else {
                if (it.homeScore.toFloatSafe() > it.awayScore.toFloatSafe()) {
                    ++loseCount
                } else if (it.homeScore.toFloatSafe() < it.awayScore.toFloatSafe()) {
                    win = "w"
                    ++winCount
                } else {
                    win = "d"
                    ++drawCount
                }
            }

            items.add(
                PotentialUI.ScheduleLow(
                    ItemPotentialAnalysisScheduleLow(
                        date,
                        it.leagueName ?: "",
                        win,
                        targetTeamSeq,
                        it.homeTeamInfoSeq ?: "",
                        it.homeTeamName ?: "",
                        it.homeScore ?: "",
                        it.awayTeamInfoSeq ?: "",
                        it.awayTeamName ?: "",
                        it.awayScore ?: "",
                        targetSeq,
                        viewModel.tabType
                    )
                )
            )
        }

        val winCountText = e.g(winCount, getString(R.string.win))
        val drawCountText = e.g(drawCount, getString(R.string.draw))
        val loseCountText = e.g(loseCount, getString(R.string.lose))

        // Callers get the texts in the order win, draw, lose, each taken once over all matches.
        val resultList = arrayListOf<String>()
        resultList.add(winCountText)
        resultList.add(drawCountText)
        resultList.add(loseCountText)

        return resultList
    }

}
