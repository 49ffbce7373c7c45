/*
 * Extension helpers for Android views. One sets compound drawables by resource id, and the
 * visibility setters write to the view only when the state actually changes. A click listener
 * drops taps that arrive within a debounce window.
 */
package com.zenrovel.pointhome.core.utils

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

internal object ViewExtension {

    /**
     * Every side defaults to 0, which the platform treats as no drawable, so passing only start
     * clears top, end and bottom.
     */
    fun TextView.compoundDrawablesWithIntrinsicBounds(
        @DrawableRes start: Int = 0,
        @DrawableRes top: Int = 0,
        @DrawableRes end: Int = 0,
        @DrawableRes bottom: Int = 0,
    ) {
        setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
    }

    fun View.setGone() {
        if (visibility != View.GONE) {
            visibility = View.GONE
        }
    }

    fun View.setInvisible() {
        if (visibility != View.INVISIBLE) {
            visibility = View.INVISIBLE
        }
    }

    /**
     * With the default 500 ms, a click at 1000 runs, one at 1300 is ignored (300 < 500), and one
     * at 1600 runs again; each call installs a new listener that replaces any earlier one.
     */
    fun View.setOnClickWithDebounce(
        debounceTime: Long = 500L,
        action: () -> Unit,
    ) {
        setOnClickListener(object : View.OnClickListener {
            // This timer belongs to this listener alone and starts at 0, so the first click passes
            // once the device has been up for at least debounceTime.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // 마지막 클릭 후 디바운스 시간 이상 경과하기 전까지는 클릭을 무시
                // SystemClock.elapsedRealtime()은 부팅 이후 경과한 시간을 반환하므로 시간 변경에 영향을 받지 않음
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                // 클릭 처리 로직 실행
                action()
                // 마지막 클릭 시간 업데이트
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    fun View.setVisible() {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

    /**
     * Unlike toVisible, hiding here uses INVISIBLE and keeps the view's layout space; a GONE view
     * given false becomes INVISIBLE.
     */
    fun View.toInVisible(isVisible: Boolean) {
        if ((isVisible && visibility == View.VISIBLE) || (!isVisible && visibility == View.INVISIBLE)) {
            return
        }
        visibility = when (isVisible) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    fun View.toVisible(isVisible: Boolean) {
        if ((isVisible && visibility == View.VISIBLE) || (!isVisible && visibility == View.GONE)) {
            return
        }
        visibility = when (isVisible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }
}
