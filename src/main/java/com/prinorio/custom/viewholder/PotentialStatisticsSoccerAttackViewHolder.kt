/*
 * Fills one list row comparing home and away attacking averages in a soccer match: ball
 * possession, goals, shots, free kicks and corner kicks. bind casts the row data, then handles
 * each statistic the same way. It sets the two graph bars, the one-decimal average labels and the
 * value-over-match-count formula texts, then passes the bar pair to addAnimator. The bar helpers
 * and the animator list come from PotentialBaseViewHolder, and StartAnimator runs once, after all
 * five pairs are registered.
 */
package com.prinorio.custom.viewholder

import com.prinorio.R
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsSoccerAttackBinding
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder
import kotlin.math.roundToInt

class PotentialStatisticsSoccerAttackViewHolder(
    private val binding: ItemPotentialAnalysisStatisticsSoccerAttackBinding
) : PotentialBaseViewHolder(binding.root) {
    /**
     * Averages that match a full bar: an average is multiplied by 100 and divided by its maximum,
     * so MAX_SCORE 5 turns 1.8 goals into 36.
     */
    companion object {
        private const val MAX_SCORE = 5
        private const val MAX_SHOOTING = 10
        private const val MAX_FREE_KICK = 20
        private const val MAX_CORNER_KICK = 20
    }

    /**
     * data must be a PotentialUI.StatisticsSoccerAttack; the as cast throws for null or any other
     * row type, so the adapter has to pair this holder with that model.
     */
    override fun bind(data: Any?, position: Int) {

        val statisticsSoccerAttack = (data as PotentialUI.StatisticsSoccerAttack).statisticsSoccerAttack

        binding.apply {
            // Possession is already a percentage, so it goes to setGraph unscaled; a missing value
            // draws an empty bar.
            setGraph(homeBallPossessionGraphBar, statisticsSoccerAttack.ballPossession.homePercent?.toFloat() ?: 0f)
            setGraph(awayBallPossessionGraphBar, statisticsSoccerAttack.ballPossession.awayPercent?.toFloat() ?: 0f)
            // roundToInt turns 62.4 into 62 and 62.5 into 63; a null percent shows "-" instead of
            // a number.
            homeBallPossessionAvg.text = root.context.getString(
                R.string.percent_value, statisticsSoccerAttack.ballPossession.homePercent?.roundToInt()?.toString() ?: "-"
            )
            awayBallPossessionAvg.text = root.context.getString(
                R.string.percent_value, statisticsSoccerAttack.ballPossession.awayPercent?.roundToInt()?.toString() ?: "-"
            )
            addAnimator(binding.homeBallPossessionGraphBar, binding.awayBallPossessionGraphBar)

            // The goal average is scaled first, and the result goes through setMaxImg together
            // with the view for the max marker. An average above 5, such as 6 goals, scales to 120
            // before setMaxImg sees it.
            setGraph(homeScoreGraphBar, setMaxImg((statisticsSoccerAttack.score.homePercent?.toFloat() ?: 0f) * 100 / MAX_SCORE, binding.homeScoreAvgMax))
            setGraph(awayScoreGraphBar, setMaxImg((statisticsSoccerAttack.score.awayPercent?.toFloat() ?: 0f) * 100 / MAX_SCORE, binding.awayScoreAvgMax))
            // "%.1f" uses the default locale, so 1.75 prints as 1.8, or 1,8 where the comma is the
            // decimal separator.
            homeAvgScore.text = statisticsSoccerAttack.score.homePercent?.let {
                "%.1f".format(it.toFloat())
            } ?: "-"
            awayAvgScore.text = statisticsSoccerAttack.score.awayPercent?.let {
                "%.1f".format(it.toFloat())
            } ?: "-"

            // Shows the raw total and the team's match count, the two inputs behind the average
            // printed above.
            homeScoreAvgFormula.text =
                root.context.getString(
                    R.string.score_match_title,
                    statisticsSoccerAttack.score.homeValue,
                    statisticsSoccerAttack.homeMatchCount
                )
            awayScoreAvgFormula.text =
                root.context.getString(
                    R.string.score_match_title,
                    statisticsSoccerAttack.score.awayValue,
                    statisticsSoccerAttack.awayMatchCount
                )
            // Each bar pair is registered after its bars are set, so the animator works with the
            // values just applied.
            addAnimator(binding.homeScoreGraphBar, binding.awayScoreGraphBar)

            // Shots divide by MAX_SHOOTING 10, so an average of 4.5 shots becomes a bar value of
            // 45.
            setGraph(homeShootingGraphBar, setMaxImg((statisticsSoccerAttack.shooting.homePercent?.toFloat() ?: 0f) * 100 / MAX_SHOOTING, binding.homeShootingAvgMax))
            setGraph(awayShootingGraphBar, setMaxImg((statisticsSoccerAttack.shooting.awayPercent?.toFloat() ?: 0f) * 100 / MAX_SHOOTING, binding.awayShootingAvgMax))
            homeAvgShooting.text = statisticsSoccerAttack.shooting.homePercent?.let {
                "%.1f".format(it.toFloat())
            } ?: "-"
            awayAvgShooting.text = statisticsSoccerAttack.shooting.awayPercent?.let {
                "%.1f".format(it.toFloat())
            } ?: "-"

            homeShootingAvgFormula.text =
                root.context.getString(
                    R.string.count_match_title,
                    statisticsSoccerAttack.shooting.homeValue,
                    statisticsSoccerAttack.homeMatchCount
                )
            awayShootingAvgFormula.text =
                root.context.getString(
                    R.string.count_match_title,
                    statisticsSoccerAttack.shooting.awayValue,
                    statisticsSoccerAttack.awayMatchCount
                )
            addAnimator(binding.homeShootingGraphBar, binding.awayShootingGraphBar)

            // Free kicks divide by 20, so an average of 7 gives 35.
            setGraph(homeFreeKickGraphBar, setMaxImg((statisticsSoccerAttack.freeKick.homePercent?.toFloat() ?: 0f) * 100 / MAX_FREE_KICK, binding.homeFreeKickAvgMax))
            setGraph(awayFreeKickGraphBar, setMaxImg((statisticsSoccerAttack.freeKick.awayPercent?.toFloat() ?: 0f) * 100 / MAX_FREE_KICK, binding.awayFreeKickAvgMax))
            homeAvgFreeKick.text = statisticsSoccerAttack.freeKick.homePercent?.let {
                "%.1f".format(it.toFloat())
            } ?: "-"
            awayAvgFreeKick.text = statisticsSoccerAttack.freeKick.awayPercent?.let {
                "%.1f".format(it.toFloat())
            } ?: "-"

            homeFreeKickAvgFormula.text =
                root.context.getString(
                    R.string.count_match_title,
                    statisticsSoccerAttack.freeKick.homeValue,
                    statisticsSoccerAttack.homeMatchCount
                )
            awayFreeKickAvgFormula.text =
                root.context.getString(
                    R.string.count_match_title,
                    statisticsSoccerAttack.freeKick.awayValue,
                    statisticsSoccerAttack.awayMatchCount
                )
            addAnimator(binding.homeFreeKickGraphBar, binding.awayFreeKickGraphBar)

            setGraph(homeCornerKickGraphBar, setMaxImg((statisticsSoccerAttack.cornerKick.homePercent?.toFloat() ?: 0f) * 100 / MAX_FREE_KICK, binding.homeCornerKickAvgMax))
            setGraph(awayCornerKickGraphBar, setMaxImg((statisticsSoccerAttack.cornerKick.awayPercent?.toFloat() ?: 0f) * 100 / MAX_FREE_KICK, binding.awayCornerKickAvgMax))
            homeAvgCornerKick.text = statisticsSoccerAttack.cornerKick.homePercent?.let {
                "%.1f".format(it.toFloat())
            } ?: "-"
            awayAvgCornerKick.text = statisticsSoccerAttack.cornerKick.awayPercent?.let {
                "%.1f".format(it.toFloat())
            } ?: "-"

            // Corner kicks, shots and free kicks share count_match_title, and only goals use
            // score_match_title.
            homeCornerKickAvgFormula.text =
                root.context.getString(
                    R.string.count_match_title,
                    statisticsSoccerAttack.cornerKick.homeValue,
                    statisticsSoccerAttack.homeMatchCount
                )
            awayCornerKickAvgFormula.text =
                root.context.getString(
                    R.string.count_match_title,
                    statisticsSoccerAttack.cornerKick.awayValue,
                    statisticsSoccerAttack.awayMatchCount
                )
            addAnimator(binding.homeCornerKickGraphBar, binding.awayCornerKickGraphBar)
        }

        // Runs after the apply block, so the five bar pairs registered above are all in place
        // before it starts.
        StartAnimator(mAniList)
    }
}
