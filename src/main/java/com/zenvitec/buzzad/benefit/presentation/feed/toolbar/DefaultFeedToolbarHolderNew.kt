/*
 * Builds the feed toolbar title from string resources, either with the reward and point unit or as
 * a plain title. It also exposes the holder's toolbar within the module so the new-design styler
 * can change it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.feed.R

open class DefaultFeedToolbarHolderNew : DefaultFeedToolbarHolder() {
    open fun buildTitleTextWithPointInfo(
        context: Context,
        totalReward: Int,
        pointUnit: String,
    ): String {
        return context.getString(R.string.bz_feed_toolbar_title_with_point, totalReward, pointUnit)
    }

    open fun buildTitleTextWithoutPointInfo(context: Context): String {
        return context.getString(R.string.bz_feed_toolbar_title)
    }

    /**
     * Wraps the inherited getToolbar() so FeedToolbarNewUiDesigner in this module can reach the
     * toolbar directly.
     */
    internal val toolbar: FeedToolbar
        get() = getToolbar()
}
