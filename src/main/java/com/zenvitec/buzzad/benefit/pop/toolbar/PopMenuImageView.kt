/*
 * Builds a toolbar menu icon from code. It inflates its layout into itself, sets the image and an
 * optional tint at construction, and exposes two independent badges: a plain dot and a count
 * badge. The count badge shows the number as text up to 9 and a separate nine-plus image above
 * that. The tint can be set directly, while changeTint only replaces a tint list that is already
 * present.
 */
package com.zenvitec.buzzad.benefit.pop.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.zenvitec.buzzad.benefit.pop.R

/**
 * There is no (Context, AttributeSet) constructor, so this view can only be created in code, not
 * from XML.
 */
@SuppressLint("ViewConstructor")
internal class PopMenuImageView(context: Context, @DrawableRes val itemImageResId: Int, @ColorRes val tintResId: Int) :
    RelativeLayout(context) {

    companion object {
        /**
         * Passing this value as tintResId skips tinting at construction, so the drawable keeps its
         * own colors.
         */
        const val RESOURCE_ID_NOT_SET = -1
    }

    /**
     * Inflating with this as the root attaches the layout and returns this view, so the lookups
     * below search the inflated children.
     */
    private val menuView: View = inflate(context, R.layout.benefit_pop_view_pop_menu, this)
    private val notificationBadge: ImageView = menuView.findViewById(R.id.notificationBadge)
    private val countNotificationBadgeLayout: LinearLayout = menuView.findViewById(R.id.countNotificationBadgeLayout)
    private val countNotificationBadgeNinePlus: ImageView = menuView.findViewById(R.id.countNotificationBadgeNinePlus)
    private val countNotificationBadgeText: TextView = menuView.findViewById(R.id.countNotificationBadge)
    private val imageMenuItem: ImageView = menuView.findViewById(R.id.imageMenuItem)

    init {
        imageMenuItem.setImageResource(itemImageResId)
        if (tintResId != RESOURCE_ID_NOT_SET) {
            ImageViewCompat.setImageTintList(imageMenuItem, ColorStateList.valueOf(ContextCompat.getColor(context, tintResId)))
        }
    }

    fun showCountNotificationBadge(count: Int) {
        countNotificationBadgeLayout.visibility = View.VISIBLE
        // For example, count 10 shows the nine-plus image and hides the text, while count 3 shows
        // "3". Zero and negative counts are still displayed as text.
        if (count > 9) {
            countNotificationBadgeNinePlus.visibility = View.VISIBLE
            countNotificationBadgeText.visibility = View.GONE
        } else {
            countNotificationBadgeNinePlus.visibility = View.GONE
            countNotificationBadgeText.visibility = View.VISIBLE
            countNotificationBadgeText.text = count.toString()
        }
    }

    fun hideCountNotificationBadge() {
        // Only the wrapper is hidden; the inner children keep their last state until the next show
        // call resets them.
        countNotificationBadgeLayout.visibility = View.GONE
    }

    fun showNotificationBadge() {
        notificationBadge.visibility = View.VISIBLE
    }

    fun hideNotificationBadge() {
        notificationBadge.visibility = View.GONE
    }

    fun setIconTint(@ColorInt color: Int) {
        ImageViewCompat.setImageTintList(imageMenuItem, ColorStateList.valueOf(color))
    }

    fun changeTint(@ColorInt tintResId: Int) {
        // This takes a color int and passes it unchanged to setIconTint, but only when the icon
        // already carries a tint list.
        if (ImageViewCompat.getImageTintList(imageMenuItem) != null) {
            setIconTint(tintResId)
        }
    }
}
