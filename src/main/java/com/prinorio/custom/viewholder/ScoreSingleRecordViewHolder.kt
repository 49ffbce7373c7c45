/*
 * Single-row form of the match record graph. Four bars come from the total* values, each scaled
 * against the sport and league maximum and passed through setMaxImg with its max marker. The bars
 * are then paired home with visit for animation.
 */
package com.prinorio.custom.viewholder

import com.prinorio.databinding.ItemPotentialAnalysisHeadSingleBinding
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder

class ScoreSingleRecordViewHolder(
    val binding: ItemPotentialAnalysisHeadSingleBinding
) : PotentialBaseViewHolder(binding.root) {

    override fun bind(data: Any?, position: Int) {
        val scoreRecordSingle = (data as PotentialUI.MatchScoreRecordSingle).scoreRecordSingle
        val maxScore = getMaxScore(scoreRecordSingle.sports, scoreRecordSingle.league)
        binding.apply {
            item = scoreRecordSingle

            // A percent equal to the maximum gives 100; for instance, 20 against a maximum of 80
            // gives 25.
            val width1 = scoreRecordSingle.totalHomeWPercent * 100F / maxScore
            setGraph(mViewTopHomeScoreBar, setMaxImg(width1, mHomeScoreMax))
            val width2 = scoreRecordSingle.totalHomeLPercent * 100F / maxScore

            setGraph(mViewTopHomeRunsBar, setMaxImg(width2, mHomeRunsMax))
            val width3 = scoreRecordSingle.totalAwayWPercent * 100F / maxScore
            setGraph(mViewTopVisitScoreBar, setMaxImg(width3, mVisitScoreMax))
            val width4 = scoreRecordSingle.totalAwayLPercent * 100F / maxScore
            setGraph(mViewTopVisitRunsBar, setMaxImg(width4, mVisitRunsMax))

            // Only the top-row bars exist here, so just two pairs are added before mAniList is
            // handed to StartAnimator.
            addAnimator(mViewTopHomeScoreBar, mViewTopVisitScoreBar)
            addAnimator(mViewTopHomeRunsBar, mViewTopVisitRunsBar)

            StartAnimator(mAniList)
        }
    }
}
