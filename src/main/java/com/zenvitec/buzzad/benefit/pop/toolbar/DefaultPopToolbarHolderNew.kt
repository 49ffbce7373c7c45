/*
 * Supplies the toolbar and the two title strings that PopToolbarNewUiDesigner applies: one
 * formatted with the reward total and point unit, and one plain.
 */
package com.zenvitec.buzzad.benefit.pop.toolbar

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.feed.R

internal open class DefaultPopToolbarHolderNew : DefaultPopToolbarHolder() {
    internal val toolbar: PopToolbar
        get() = super.toolbar

    /**
     * Formats the string resource with totalReward and then pointUnit as its two arguments; the
     * designer calls this only for a positive total with a non-null unit.
     */
    open fun buildTitleTextWithPointInfo(context: Context, totalReward: Int, pointUnit: String): String {
        return context.getString(R.string.bz_feed_toolbar_title_with_point, totalReward, pointUnit)
    }

    open fun buildTitleTextWithoutPointInfo(context: Context): String {
        return context.getString(R.string.bz_feed_toolbar_title)
    }

}
