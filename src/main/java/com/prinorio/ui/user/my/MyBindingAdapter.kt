/*
 * Data binding adapters that fill TextViews on the user's own page: a badge count and a state
 * message count are formatted into HTML string resources, and a one-letter open state picks a
 * visibility label.
 */
package com.prinorio.ui.user.my

import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.prinorio.R
import com.prinorio.extension.toResString
import com.prinorio.util.CommonUtils

object MyBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["badgeTitle"])
    fun setBadgeTitle(view: TextView, count: Int) {
        // The count is put into the resource's format specifier before HTML parsing, so markup in
        // the resource itself is rendered.
        val title = String.format(toResString(R.string.my_get_badge), count)
        view.text = HtmlCompat.fromHtml(title, 0)
    }

    @JvmStatic
    @BindingAdapter(value = ["stateMsgTitle"])
    fun setStateMsgTitle(view: TextView, count: Int) {
        val stateMessage = String.format(toResString(R.string.my_state_message), count)
        view.text = CommonUtils.fromHtml(stateMessage)
    }

    @JvmStatic
    @BindingAdapter(value = ["setOpenStateText"])
    fun setSwitchText(view: TextView, state: String) {
        // Any state other than "y", "n" or "f", including an empty one, falls back to the public
        // label, the same as "y".
        when (state) {
            "y" -> {
                view.setText(R.string.my_page_public)
            }

            "n" -> {
                view.setText(R.string.my_page_private)
            }

            "f" -> {
                view.setText(R.string.friend)
            }

            else -> {
                view.setText(R.string.my_page_public)
            }
        }
    }
}
