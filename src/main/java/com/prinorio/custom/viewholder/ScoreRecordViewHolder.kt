/*
 * Draws three rows of four comparison bars for a match's overall, home and away records. Each
 * bar's width is its percentage scaled against one maximum chosen by sport and league. That width
 * is passed to setMaxImg with the bar's max marker view, and the result is applied with setGraph.
 * Afterwards the home and visit bars of each row are paired with addAnimator, and mAniList is
 * handed to StartAnimator.
 */
package com.prinorio.custom.viewholder

import com.prinorio.databinding.ItemPotentialAnalysisHeadMidBinding
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder

class ScoreRecordViewHolder(
    val binding: ItemPotentialAnalysisHeadMidBinding,
) : PotentialBaseViewHolder(binding.root) {

    override fun bind(data: Any?, position: Int) {
        val scoreRecord = (data as PotentialUI.MatchTotalScore).totalScore
        // The maximum depends only on sports and league, so all twelve bars share one scale. A
        // value equal to it gives 100; for example, 30 against a maximum of 60 gives 50.
        val maxScore = getMaxScore(scoreRecord.sports, scoreRecord.league)

        binding.apply {
            // Exposes the record to the layout's data binding expressions.
            item = scoreRecord

            // The top row uses the total* values, the middle row home* and the bottom row away*.
            // Within each row, the HomeW, HomeL, AwayW and AwayL values feed the home score, home
            // runs, visit score and visit runs bars.
            val width1 = scoreRecord.totalHomeWPercent * 100F / maxScore
            setGraph(mViewTopHomeScoreBar, setMaxImg(width1, mHomeScoreMax))
            val width2 = scoreRecord.totalHomeLPercent * 100F / maxScore
            setGraph(mViewTopHomeRunsBar, setMaxImg(width2, mHomeRunsMax))
            val width3 = scoreRecord.totalAwayWPercent * 100F / maxScore
            setGraph(mViewTopVisitScoreBar, setMaxImg(width3, mVisitScoreMax))
            val width4 = scoreRecord.totalAwayLPercent * 100F / maxScore
            setGraph(mViewTopVisitRunsBar, setMaxImg(width4, mVisitRunsMax))

            val width5 = scoreRecord.homeHomeWPercent * 100F / maxScore
            setGraph(mViewMidHomeScoreBar, setMaxImg(width5, mHomeScoreMaxMid))
            val width6 = scoreRecord.homeHomeLPercent * 100F / maxScore
            setGraph(mViewMidHomeRunsBar, setMaxImg(width6, mHomeRunsMaxMid))
            val width7 = scoreRecord.homeAwayWPercent * 100F / maxScore
            setGraph(mViewMidVisitScoreBar, setMaxImg(width7, mVisitScoreMaxMid))
            val width8 = scoreRecord.homeAwayLPercent * 100F / maxScore
            setGraph(mViewMidVisitRunsBar, setMaxImg(width8, mVisitRunsMaxMid))

            val width9 = scoreRecord.awayHomeWPercent * 100F / maxScore
            setGraph(mViewBotHomeScoreBar, setMaxImg(width9, mHomeScoreMaxBot))
            val width10 = scoreRecord.awayHomeLPercent * 100F / maxScore
            setGraph(mViewBotHomeRunsBar, setMaxImg(width10, mHomeRunsMaxBot))
            val width11 = scoreRecord.awayAwayWPercent * 100F / maxScore
            setGraph(mViewBotVisitScoreBar, setMaxImg(width11, mVisitScoreMaxBot))
            val width12 = scoreRecord.awayAwayLPercent * 100F / maxScore
            setGraph(mViewBotVisitRunsBar, setMaxImg(width12, mVisitRunsMaxBot))

            // Each call pairs a home bar with the visit bar in the same row and slot.
            addAnimator(mViewTopHomeScoreBar, mViewTopVisitScoreBar)
            addAnimator(mViewTopHomeRunsBar, mViewTopVisitRunsBar)
            addAnimator(mViewMidHomeScoreBar, mViewMidVisitScoreBar)
            addAnimator(mViewMidHomeRunsBar, mViewMidVisitRunsBar)
            addAnimator(mViewBotHomeScoreBar, mViewBotVisitScoreBar)
            addAnimator(mViewBotHomeRunsBar, mViewBotVisitRunsBar)

            StartAnimator(mAniList)
        }
    }
}
