package com.zenvitec.buzzad.benefit.pop.potto

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzresource.setImageViewSaturation

/**
 * One drawing day of the potto screen: its date above a ball. A drawn day shows its number on a
 * coloured ball, a day that can be drawn now an empty coloured ball, any other day its text on a
 * grey ball.
 */
class PottoDailyStatusItemView(context: Context) : LinearLayout(context) {
    sealed class PottoDailyStatus {
        object Drawable : PottoDailyStatus()
        class Disabled(val text: String) : PottoDailyStatus()
        class Drawn(val text: String) : PottoDailyStatus()
    }

    private val dateView = TextView(context).apply { gravity = Gravity.CENTER }
    private val ballView = ImageView(context).apply { setImageResource(R.drawable.benefit_pop_ic_potto_ball) }
    private val numberView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val ballSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f, resources.displayMetrics).toInt()
        addView(dateView)
        addView(FrameLayout(context).apply {
            addView(ballView, FrameLayout.LayoutParams(ballSize, ballSize))
            addView(numberView, FrameLayout.LayoutParams(ballSize, ballSize))
        })
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    }

    fun setDate(date: String) {
        dateView.text = date
    }

    fun setDailyStatus(status: PottoDailyStatus) {
        when (status) {
            is PottoDailyStatus.Drawable -> {
                ballView.setImageViewSaturation(1f)
                numberView.text = ""
            }
            is PottoDailyStatus.Disabled -> {
                ballView.setImageViewSaturation(0f)
                numberView.text = status.text
            }
            is PottoDailyStatus.Drawn -> {
                ballView.setImageViewSaturation(1f)
                numberView.text = status.text
            }
        }
    }
}
