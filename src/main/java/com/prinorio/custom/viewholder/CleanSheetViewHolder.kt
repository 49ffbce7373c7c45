/*
 * Fills one clean-sheet row of the potential analysis from a PotentialUI.MatchCleanSheet: four
 * bars, four percentage labels, two centre titles and four record texts. The R bars and labels
 * take the zero-lose values and the S ones take the zero-win values, for home and visit alike.
 * Each bar goes through setGraph and addAnimator from PotentialBaseViewHolder, and StartAnimator
 * runs only after both pairs are queued in mAniList.
 */
package com.prinorio.custom.viewholder

import com.prinorio.databinding.ItemPotentialAnalysisInnerBottomBinding
import com.prinorio.extension.toFloatConvertZeroPoint
import com.prinorio.model.PotentialUI
import com.prinorio.ui.detail.potential.PotentialBaseViewHolder
import kotlin.math.roundToInt

class CleanSheetViewHolder(val binding: ItemPotentialAnalysisInnerBottomBinding) :
    PotentialBaseViewHolder(binding.root) {
    override fun bind(data: Any?, position: Int) {
        // Any other item type, or null, makes this cast throw, so only MatchCleanSheet items may
        // be routed to this holder.
        val clean = (data as PotentialUI.MatchCleanSheet).cleanSheet

        setGraph(binding.mViewBottomHomeRBar, clean.homeZeroLosePercent)
        setGraph(binding.mViewBottomHomeSBar, clean.homeZeroWinPercent)
        setGraph(binding.mViewBottomVisitRBar, clean.awayZeroLosePercent)
        setGraph(binding.mViewBottomVisitSBar, clean.awayZeroWinPercent)


        // Each label rounds the converted value to the nearest whole number with ties going up, so
        // 66.5 is shown as "67%".
        val hwPer = "${clean.homeZeroLosePercent.toFloatConvertZeroPoint().roundToInt()}%"
        val hsPer = "${clean.homeZeroWinPercent.toFloatConvertZeroPoint().roundToInt()}%"
        val awPer = "${clean.awayZeroLosePercent.toFloatConvertZeroPoint().roundToInt()}%"
        val asPer = "${clean.awayZeroWinPercent.toFloatConvertZeroPoint().roundToInt()}%"

        binding.mTvBottomHomeRPer.text = hwPer
        binding.mTvBottomHomeSPer.text = hsPer
        binding.mTvBottomVisitRPer.text = awPer
        binding.mTvBottomVisitSPer.text = asPer

        binding.mTvBarTitleC.setText(clean.centerTitleTop)
        binding.mTvBarTitleS.setText(clean.centerTitleBottom)

        binding.mTvBottomHomeRScore.text = clean.homeZeroLoseRecord
        binding.mTvBottomHomeSScore.text = clean.homeZeroScoreRecord
        binding.mTvBottomVisitRScore.text = clean.awayZeroLoseRecord
        binding.mTvBottomVisitSScore.text = clean.awayZeroScoreRecord

        addAnimator(binding.mViewBottomHomeRBar, binding.mViewBottomVisitRBar)
        addAnimator(binding.mViewBottomHomeSBar, binding.mViewBottomVisitSBar)
        StartAnimator(mAniList)
    }
}
