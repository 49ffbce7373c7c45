/*
 * A menu item with an icon and optional tint but no badge behaviour, since any count given to
 * updateNotificationBadge is ignored.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

class DefaultMenuLayout @JvmOverloads constructor(
    context: Context,
    @DrawableRes iconResId: Int,
    @ColorInt tintResId: Int? = null
) : MenuLayout(context, iconResId, tintResId) {
    override fun updateNotificationBadge(count: Int) {}
}
