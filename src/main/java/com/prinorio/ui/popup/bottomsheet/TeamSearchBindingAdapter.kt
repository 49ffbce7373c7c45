/*
 * A data-binding adapter for the "searchWordList" attribute: it shows the TextView when the value
 * is true, and otherwise sets it to GONE, so it takes up no space.
 */
package com.prinorio.ui.popup.bottomsheet

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TeamSearchBindingAdapter {
    @BindingAdapter("searchWordList")
    @JvmStatic
    fun TextView.setVisible(exist: Boolean) {
        visibility = if(exist) View.VISIBLE else View.GONE
    }
}
