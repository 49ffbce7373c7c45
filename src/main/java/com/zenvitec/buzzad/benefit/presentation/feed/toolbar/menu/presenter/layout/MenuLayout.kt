/*
 * Base toolbar menu item view. The constructor inflates the shared item layout, looks up the icon
 * and badge views, sets the icon drawable and optional tint color, and adds the inflated view as a
 * child. Subclasses decide how a count maps onto the badge views, and changeTint and setTint
 * recolor the icon later.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat

import com.zenvitec.buzzad.benefit.presentation.feed.R

abstract class MenuLayout(context: Context, @DrawableRes iconResId: Int, @ColorInt tintResId: Int? = null) :
    RelativeLayout(context) {
    private val view: View
    val notificationBadge: ImageView
    val countNotificationBadgeLayout: LinearLayout
    val countNotificationBadgeNinePlus: ImageView
    val countNotificationBadge: TextView

    /**
     * Looked up again on each access, unlike the badge views, which are found once.
     */
    private val icon: ImageView
        get() = view.findViewById(R.id.menuIcon)

    init {
        view = View.inflate(context, R.layout.bz_view_feed_toolbar_menu_item, null)
        notificationBadge = view.findViewById(R.id.notificationBadge)
        countNotificationBadgeLayout = view.findViewById(R.id.countNotificationBadgeLayout)
        countNotificationBadgeNinePlus = view.findViewById(R.id.countNotificationBadgeNinePlus)
        countNotificationBadge = view.findViewById(R.id.countNotificationBadge)

        val menuIcon = view.findViewById<ImageView>(R.id.menuIcon)
        menuIcon.setImageResource(iconResId)

        // Without a tint color, the icon has no tint list, which changeTint relies on.
        tintResId?.let {
            ImageViewCompat.setImageTintList(menuIcon, ColorStateList.valueOf(it))
        }
        addView(view)
    }

    abstract fun updateNotificationBadge(count: Int)

    // Only re-tints an icon that already has a tint applied
    internal fun changeTint(@ColorInt tintResId: Int) {
        // A null tint list means neither the constructor nor setTint has tinted the icon, so it is
        // left untouched.
        if (ImageViewCompat.getImageTintList(icon) != null) {
            setTint(tintResId)
        }
    }

    fun setTint(@ColorInt tintResId: Int) {
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(tintResId))
    }

    companion object {
        /**
         * The shown subclasses display a badge only for counts above this.
         */
        const val HIDE_BADGE_COUNT = 0

        const val SHOW_BADGE_COUNT = 1
    }
}
