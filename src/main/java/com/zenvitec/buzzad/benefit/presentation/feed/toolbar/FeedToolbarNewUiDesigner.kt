/*
 * Applies the new toolbar design to a holder: it picks the title from the reward and unit and sets
 * the title style, back icon and icon tints. Back-icon taps go to the NewUiEventListener given at
 * construction. It acts only on DefaultFeedToolbarHolderNew, because the title builders live
 * there.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar

import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.presentation.feed.R

class FeedToolbarNewUiDesigner(
    private val eventListener: NewUiEventListener,
) {
    fun applyNewDesign(
        toolbarHolder: FeedToolbarHolder?,
        totalReward: Int?,
        pointUnit: String?,
    ) {
        // A null holder or any other holder type returns here and leaves the toolbar unchanged.
        if (toolbarHolder !is DefaultFeedToolbarHolderNew) {
            return
        }

        // The point title needs a positive reward and a non-null unit. For example, reward 0, a
        // null reward or a null unit all fall back to the plain title.
        if (totalReward != null && totalReward > 0 && pointUnit != null) {
            toolbarHolder.toolbar.setTitle(toolbarHolder.buildTitleTextWithPointInfo(toolbarHolder.toolbar.context, totalReward, pointUnit))
        } else {
            toolbarHolder.toolbar.setTitle(toolbarHolder.buildTitleTextWithoutPointInfo(toolbarHolder.toolbar.context))
        }
        toolbarHolder.toolbar.setTitleTextAppearance(R.style.bzv_h5_bold)
        toolbarHolder.toolbar.setIconResource(R.drawable.bzv_feed_ic_arrow_left_new)
        toolbarHolder.toolbar.setIconTint(
            ContextCompat.getColor(
                toolbarHolder.toolbar.context,
                R.color.bz_text_emphasis
            )
        )
        // Back taps are not handled here. They are passed to the listener so the caller decides
        // what back means.
        toolbarHolder.toolbar.setIconOnClickListener {
            eventListener.onBackButtonPressed()
        }

        // The right menu icon uses the same emphasis color as the back icon.
        val rightMenuIconTint =
            ContextCompat.getColor(
                toolbarHolder.toolbar.context,
                R.color.bz_text_emphasis
            )
        toolbarHolder.toolbar.setRightMenuIconTint(rightMenuIconTint)
    }

    companion object

    interface NewUiEventListener {
        fun onBackButtonPressed()
    }
}
