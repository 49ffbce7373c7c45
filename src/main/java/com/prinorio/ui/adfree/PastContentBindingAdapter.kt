/*
 * Binding adapter that sets a button label from a loading flag.
 */
package com.prinorio.ui.adfree

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.prinorio.R

object PastContentBindingAdapter {
    @JvmStatic
    @BindingAdapter("isLoadingPastContentAd")
    fun isLoadingPastContentAd(view: TextView, isLoading: Boolean) {
        // While true, the view shows the completion label, and otherwise it shows the default
        // title.
        val text = if (isLoading) {
            view.context.getString(R.string.past_content_btn_complete)
        } else {
            view.context.getString(R.string.past_content_btn_title)
        }

        view.text = text
    }
}
