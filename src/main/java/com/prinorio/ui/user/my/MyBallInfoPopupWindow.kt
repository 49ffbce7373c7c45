/*
 * Shows a fixed text tip in a dark, padded box as a popup that closes when touched outside.
 */
package com.prinorio.ui.user.my

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.prinorio.R

/**
 * Explains the paid and free balls below the info icon of the my-page ball box.
 */
class MyBallInfoPopupWindow(mView: View) : PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        // mView supplies only the context here, since the content view handed to the superclass is
        // replaced.
        contentView = TextView(mView.context).apply {
            setText(R.string.my_ball_info_popup)
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.DKGRAY)
            // 12 dp in pixels: a density of 3.0 gives 36 px on each side.
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
    }
}
