package com.zenvitec.buzzad.benefit.pop.potto

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzresource.setImageViewSaturation

/**
 * A potto ball of the result dialog: faint while the numbers are pending, grey when the week was
 * lost and in colour when it was won.
 */
class PottoBallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    enum class PottoBallStatus {
        INITIAL,
        INCOMPLETE,
        COMPLETE,
    }

    init {
        setImageResource(R.drawable.benefit_pop_ic_potto_ball)
    }

    fun setStatus(status: PottoBallStatus) {
        setImageViewSaturation(if (status == PottoBallStatus.COMPLETE) 1f else 0f)
        alpha = if (status == PottoBallStatus.INITIAL) 0.3f else 1f
    }
}
