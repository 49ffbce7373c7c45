/*
 * Shows four bars comparing home and away scored and conceded totals against a cap that
 * getMaxScore takes from the item's sport and league. Each total becomes a percent of that cap.
 * setMaxImg gets that percent with the matching max marker view, and its result sizes the bar
 * through setGraph. The bars are then paired for animation and started together.
 */
package com.prinorio.custom.viewholder

import com.prinorio.databinding.ItemPotentialAnalysisMaxScoreBinding
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder

class MaxScoreViewHolder(val binding: ItemPotentialAnalysisMaxScoreBinding) :
    PotentialBaseViewHolder(binding.root) {
    override fun bind(data: Any?, position: Int) {
        val item = (data as PotentialUI.MatchMaxScore).maxScore
        val maxScore = getMaxScore(item.sport, item.league)
        binding.apply {
            mTvHomeScore.text = item.homeScoreText
            mTvHomeRuns.text = item.homeLoseText
            mTvVisitScore.text = item.awayScoreText
            mTvVisitRuns.text = item.awayLoseText

            setGraph(
                mViewHomeScoreBar,
                setMaxImg(item.homeScore * 100f / maxScore, mHomeScoreMax)
            )
            setGraph(
                mViewHomeRunsBar,
                setMaxImg(item.homeLose * 100f / maxScore, mHomeRunsMax)
            )
            setGraph(
                mViewVisitScoreBar,
                setMaxImg(item.awayScore * 100f / maxScore, mVisitScoreMax)
            )
            setGraph(
                mViewVisitRunsBar,
                setMaxImg(item.awayLose * 100f / maxScore, mVisitRunsMax)
            )

            // The home and visit bars for the same stat are paired, then the list passed to
            // StartAnimator runs them.
            addAnimator(mViewHomeScoreBar, mViewVisitScoreBar)
            addAnimator(mViewHomeRunsBar, mViewVisitRunsBar)

            StartAnimator(mAniList)
        }
    }
}
