package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout

import android.content.Context
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * A menu layout for displaying a notification badge with a numerical count.
 * This layout is suitable for menus that indicate the number of new notifications
 * using a badge.
 */
class NumberNotificationMenuLayout(
    context: Context,
    @DrawableRes val iconResId: Int,
    @ColorInt val tintResId: Int?
) : MenuLayout(context, iconResId, tintResId) {

    override fun updateNotificationBadge(count: Int) {
        // Zero or negative hides the whole badge layout. For example, 5 shows "5" and 12 shows the
        // nine-plus image.
        if (count > HIDE_BADGE_COUNT) {
            countNotificationBadgeLayout.visibility = View.VISIBLE

            // Counts above 9 show the "9+" badge instead of the number
            if (count > 9) {
                countNotificationBadgeNinePlus.visibility = View.VISIBLE
                countNotificationBadge.visibility = View.GONE
            } else {
                countNotificationBadgeNinePlus.visibility = View.GONE
                countNotificationBadge.visibility = View.VISIBLE
                countNotificationBadge.text = count.toString()
            }
        } else {
            countNotificationBadgeLayout.visibility = View.GONE
        }
    }
}
