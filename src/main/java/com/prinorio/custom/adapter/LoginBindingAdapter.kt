/*
 * Data-binding handler for the enableNickName attribute: it colors a TextView blue when the flag
 * is true and with the check_no color when it is false, reading the colors from the view's
 * context.
 */
package com.prinorio.custom.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.prinorio.R

object LoginBindingAdapter {

    @JvmStatic
    @BindingAdapter("enableNickName")
    fun enableNickName(view:TextView, isEnable:Boolean) {
        if(isEnable) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.blue))
        } else {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.check_no))
        }
    }
}
