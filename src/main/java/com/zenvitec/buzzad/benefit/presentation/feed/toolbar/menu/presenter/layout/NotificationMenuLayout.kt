package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout

import android.content.Context
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * A menu layout for displaying a notification badge icon.
 * This layout is suitable for menus that indicate the existence of new notifications
 * using a visual icon.
 */
class NotificationMenuLayout(
    context: Context,
    @DrawableRes val iconResId: Int,
    @ColorInt val tintResId: Int?
) : MenuLayout(context, iconResId, tintResId) {
    override fun updateNotificationBadge(count: Int) {
        // Only presence matters. Any positive count shows the dot, zero or negative hides it, and
        // the number is never shown.
        if (count > HIDE_BADGE_COUNT) {
            notificationBadge.visibility = View.VISIBLE
        } else {
            notificationBadge.visibility = View.GONE
        }
    }
}
