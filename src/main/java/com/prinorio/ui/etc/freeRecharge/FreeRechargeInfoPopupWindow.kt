/*
 * A full-width popup, as tall as its content, that shows the free-recharge info text rendered from
 * an HTML string resource. A tap outside the popup dismisses it.
 */
package com.prinorio.ui.etc.freeRecharge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.prinorio.R

class FreeRechargeInfoPopupWindow(mView: View) : PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        val mLayoutInflater = mView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = mLayoutInflater.inflate(R.layout.layout_free_recharge_info, null)

        // Legacy mode keeps the string's HTML blocks separated the way older Html.fromHtml did.
        contentView.findViewById<TextView>(R.id.infoTextView).text = HtmlCompat.fromHtml(mView.context.resources.getString(R.string.recharge_info_dialog_content), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // A background drawable must be set for outside touches to dismiss the popup on older
        // platform versions. A transparent one leaves the layout's own look unchanged.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        isOutsideTouchable = true
        isFocusable = true
    }

}
