/*
 * Binds one start/end row of a detail record, choosing the highlight container's background and
 * bottom margin from the item's margin type. The container's bottom margin from the inflated
 * layout is read once, when the holder is built, so that type 2 can restore it. Margins are
 * changed through a ConstraintSet copied from the parent, edited and then applied back.
 */
package com.prinorio.custom.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.ItemStartEndBinding
import com.prinorio.model.detailrecord.ItemStartEnd

class InnerStartEndHolder(private val binding: ItemStartEndBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read in the constructor, before any bind has changed the margin, so it keeps the value from
     * the inflated layout.
     */
    private val layoutBottomMargin: Int =
        (binding.mContainerHighlight.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
    /**
     * clone copies the parent's current constraints and applyTo writes them back with only this
     * one bottom margin changed, replacing any margin set by an earlier bind.
     */
    private fun setLastBottomMargin(mContainer: ConstraintLayout, resourceID: Int, margin:Int){
        val set = ConstraintSet()
        set.clone(mContainer)
        set.setMargin(resourceID,ConstraintSet.BOTTOM,margin)
        set.applyTo(mContainer)
    }

    fun bind(item: ItemStartEnd) {
        // Only types 1 to 3 change anything. Type 2 restores the layout's own bottom margin, as a
        // recycled holder may still carry one from an earlier bind.
        when (item.getMarginType()) {
            // Type 1 gives a white background and no bottom gap.
            1 -> {
                binding.mContainerHighlight.setBackgroundResource(R.color.white)
                setLastBottomMargin(binding.mContainerParentHighlight, binding.mContainerHighlight.id,0)


            }

            2 -> {
                binding.mContainerHighlight.setBackgroundResource(R.drawable.boader_gray_rect_bottom)
                setLastBottomMargin(binding.mContainerParentHighlight, binding.mContainerHighlight.id, layoutBottomMargin)
            }

            3 -> {
                binding.mContainerHighlight.setBackgroundResource(R.drawable.boader_gray_rect_bottom)
                // ConstraintSet.setMargin takes pixels, so this 20 is a pixel value, not dp.
                setLastBottomMargin(binding.mContainerParentHighlight,binding.mContainerHighlight.id,20)
            }

        }

    }
}
