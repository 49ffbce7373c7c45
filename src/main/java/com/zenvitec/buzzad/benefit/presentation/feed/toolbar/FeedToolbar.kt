/*
 * A FrameLayout that inflates the default feed toolbar layout into itself and exposes setters for
 * the title, the icon and its tint, plus a right-side container to which menu buttons are
 * appended.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout.MenuLayout

internal class FeedToolbar @JvmOverloads constructor(
  context: Context,
  attr: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attr, defStyleAttr) {
  /**
   * Inflating with this view as root attaches the layout to it, so the lookups below find the
   * inflated children.
   */
  private val rootView =
    View.inflate(context, R.layout.bz_view_feed_toolbar_default, this)

  private val titleView: TextView = rootView.findViewById(R.id.textTitle)
  private val iconView: ImageView = rootView.findViewById(R.id.imageIcon)
  private val rightMenuLayout: LinearLayout = rootView.findViewById(R.id.toolbarRightMenuLayout)

  fun setIconResource(
    @DrawableRes resourceId: Int,
  ) {
    iconView.setImageResource(resourceId)
    // Made visible here, so setting an image is also what shows the icon.
    iconView.visibility = VISIBLE
  }

  fun setIconTint(
    @ColorInt color: Int,
  ) {
    // A single-color list applies the same tint in every view state; the argument is a resolved
    // color, not a resource id.
    ImageViewCompat.setImageTintList(
      iconView,
      ColorStateList.valueOf(color),
    )
  }

  fun addRightMenuButton(menuLayout: MenuLayout) {
    // Buttons are appended, so they appear in the order this method is called.
    rightMenuLayout.addView(menuLayout)
  }

  fun setTitle(text: String) {
    titleView.text = text
  }
}
