/*
 * Restyles a feed toolbar when its holder is a DefaultPopToolbarHolderNew. It picks a title with
 * or without point info, then sets the title style, the back icon and its tint, and the right menu
 * tint. Back-icon clicks go to the listener given at construction. Holders of any other type are
 * left untouched.
 */
package com.zenvitec.buzzad.benefit.pop.toolbar

import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder

internal class PopToolbarNewUiDesigner(
    private val eventListener: NewUiEventListener
) {
    interface NewUiEventListener {
        fun onBackButtonPressed()
    }

    fun applyNewDesign(
        toolbarHolder: FeedToolbarHolder,
        totalReward: Int?,
        pointUnit: String?,
    ) {
        if (toolbarHolder is DefaultPopToolbarHolderNew) {
            val toolbar: PopToolbar = toolbarHolder.toolbar

            // Point info is shown only for a positive total with a known unit; for example, a
            // total of 0, or 100 with a null unit, both fall back to the plain title.
            if (totalReward != null && totalReward > 0 && pointUnit != null) {
                toolbar.setTitle(
                    toolbarHolder.buildTitleTextWithPointInfo(toolbar.context, totalReward, pointUnit))
            } else {
                toolbar.setTitle(toolbarHolder.buildTitleTextWithoutPointInfo(toolbar.context))
            }

            toolbar.setTitleTextAppearance(R.style.bzv_h5_bold)

            toolbar.setIconResource(R.drawable.bzv_feed_ic_arrow_left_new)
            toolbar.setIconTint(ContextCompat.getColor(toolbar.context, R.color.bz_text_emphasis))
            // The click goes through onBackButtonPressed, so the listener alone decides what back
            // does.
            toolbar.setIconOnClickListener {
                onBackButtonPressed()
            }

            toolbar.setRightMenuIconTint(ContextCompat.getColor(toolbar.context, R.color.bz_text_emphasis))
        }
    }

    private fun onBackButtonPressed() {
        eventListener.onBackButtonPressed()
    }

    companion object
}
