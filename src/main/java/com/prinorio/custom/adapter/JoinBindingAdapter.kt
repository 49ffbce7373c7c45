/*
 * Provides data-binding attribute handlers: setCheckText shows a response message colored by its
 * success flag, and setRecapcha swaps between a selected and an unselected button image.
 */
package com.prinorio.custom.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.prinorio.R
import com.prinorio.network.respone.BaseResponse
import com.prinorio.util.GlideUtil
import kotlin.jvm.JvmStatic

object JoinBindingAdapter {

    /**
     * JvmStatic exposes this object method as a static one, which is the form data binding needs
     * to call a binding adapter.
     */
    @JvmStatic
    @BindingAdapter("setCheckText")
    fun setCheckText(view: TextView, response: BaseResponse?) {
        if (response != null) {
            if (response.isSuccess) view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.primary_color
                )
            )
            else {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.check_no))
            }
            view.text = response.message
        } else {
            // A null response clears the text but keeps whatever color was set before.
            view.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("setRecapcha")
    fun setRecapcha(view: ImageView, isSuccess: Boolean) {
        // A true value shows ic_btn_sel and a false value shows ic_btn_non.
        if (isSuccess) GlideUtil.loadImage(
            view,
            R.drawable.ic_btn_sel
        ) else GlideUtil.loadImage(view, R.drawable.ic_btn_non)
    }
}
