/*
 * Binds one row of a two-sided score list: home and visit names and scores, an O or X image for
 * each side's goal code, and a sport icon on both sides. The goal images are raised in z-order
 * above overlapping siblings. The row whose position equals the item's mSize gets a bordered
 * background and a 20 px bottom margin through a ConstraintSet rewrite of its parent. Every other
 * row gets a white background and zero margin, so recycled rows do not keep the last-row look.
 */
package com.prinorio.custom.viewholder

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.databinding.ItemHighlightPsBinding
import com.prinorio.model.detailrecord.ItemPS
import com.prinorio.util.GlideUtil

class InnerPSHolder(private val binding: ItemHighlightPsBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ItemPS, position: Int) {
        binding.apply {
            // Null names and scores show as empty text.
            mTvHomeName.text = item.mHomeName.orEmpty()
            mTvHomeScore.text = item.mHomeScore.orEmpty()
            // bringToFront moves the view to the top of its parent's drawing order so it draws
            // over overlapping siblings.
            mImgHomeP.bringToFront()
            mImgHomeOX.bringToFront()
            mTvVisitName.text = item.mVisitName.orEmpty()
            mTvVisitScore.text = item.mVisitScore.orEmpty()
            mImgVisitP.bringToFront()
            mImgVisitOX.bringToFront()

            // Made visible again first because the else branch may have hidden it during an
            // earlier bind of this recycled holder.
            mImgHomeOX.visibility = View.VISIBLE
            // Code 1 loads the O image and 0 loads the X image; any other value hides the image.
            when (item.mHomeGoal) {
                CODE_GOAL -> GlideUtil.loadImage(mImgHomeOX, R.drawable.icn_soccer_o)
                CODE_NOT_GOAL -> GlideUtil.loadImage(mImgHomeOX, R.drawable.icn_soccer_x)
                else -> mImgHomeOX.visibility = View.GONE
            }

            mImgVisitOX.visibility = View.VISIBLE
            when (item.mVisitGoal) {
                CODE_GOAL -> GlideUtil.loadImage(mImgVisitOX, R.drawable.icn_soccer_o)
                CODE_NOT_GOAL -> GlideUtil.loadImage(mImgVisitOX, R.drawable.icn_soccer_x)
                else -> mImgVisitOX.visibility = View.GONE
            }


            // The last row gets the bottom border and extra bottom margin
            if (item.mSize == position) {
                // The match is exact equality, so only the row whose position equals mSize gets
                // this border and margin.
                mContainerPS.setBackgroundResource(R.drawable.boader_gray_rect_bottom)
                setLastBottomMargin(containerParentPS, R.id.mContainerPS, 20)
            } else {
                // Resets the last-row styling for every other row.
                mContainerPS.setBackgroundResource(R.color.white)
                setLastBottomMargin(containerParentPS, R.id.mContainerPS, 0)
            }

            // The comparison ignores case and is null-safe: "sc" and any unmatched or null sport
            // use the soccer icon, and "hk" uses the hockey icon.
            if ("sc".equals(item.mSport, true)) {
                GlideUtil.loadImage(highlightPsSportImgR, R.drawable.icn_soccer)
                GlideUtil.loadImage(highlightPsSportImgL, R.drawable.icn_soccer)
            } else if ("hk".equals(item.mSport, true)) {
                GlideUtil.loadImage(highlightPsSportImgR, R.drawable.icn_hockey)
                GlideUtil.loadImage(highlightPsSportImgL, R.drawable.icn_hockey)
            } else {
                GlideUtil.loadImage(highlightPsSportImgR, R.drawable.icn_soccer)
                GlideUtil.loadImage(highlightPsSportImgL, R.drawable.icn_soccer)
            }
        }
    }

    /**
     * Clones the parent's current constraints, changes only the child's bottom margin and writes
     * the set back. ConstraintSet margins are in pixels, so 20 means 20 px, not dp.
     */
    private fun setLastBottomMargin(mContainer: ConstraintLayout, resourceID: Int, margin: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(mContainer)
        constraintSet.setMargin(resourceID, ConstraintSet.BOTTOM, margin)
        constraintSet.applyTo(mContainer)
    }

    companion object {
        /**
         * Goal codes compared against mHomeGoal and mVisitGoal in bind.
         */
        private const val CODE_GOAL = 1
        private const val CODE_NOT_GOAL = 0
    }
}
