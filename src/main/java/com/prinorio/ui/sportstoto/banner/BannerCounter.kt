/*
 * Counter view for a banner pager. It inflates its layout into itself at construction and fills a
 * total field and a current-position field.
 */
package com.prinorio.ui.sportstoto.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prinorio.R

class BannerCounter(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var currentCount = 0

    init {
        addView(
            LayoutInflater.from(context).inflate(R.layout.layout_banner_counter, this, false)
        )
    }

    fun setTotalViewCount(cnt: Int) {
        findViewById<TextView>(R.id.total).text = cnt.toString()
    }

    fun setCurrentViewCount(cnt: Int) {
        // Stores the 0-based index as a 1-based number, so index 0 shows and returns 1.
        currentCount = cnt + 1
        findViewById<TextView>(R.id.count).text = currentCount.toString()
    }
}
