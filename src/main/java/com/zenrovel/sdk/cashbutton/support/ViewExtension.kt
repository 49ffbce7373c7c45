/*
 * Kotlin extensions for views: compound drawables by resource ID, visibility changes and debounced
 * clicks. Each visibility setter writes only when the state would change. toVisible hides with
 * GONE and toInVisible with INVISIBLE.
 */
package com.zenrovel.sdk.cashbutton.support

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

object ViewExtension {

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
     * Each call installs a new listener with its own lastClickTime, replacing any earlier click
     * listener on the view.
     */
    fun View.setOnClickWithDebounce(
        debounceTime: Long = 500L,
        action: () -> Unit,
    ) {
        setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // With the default 500 ms, a click 300 ms after the last handled one is dropped.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                action()
                // The time is read after action returns, so a slow action pushes the window later.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    fun View.setVisible() {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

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

    @JvmName("toVisibleOf")
    fun toVisible(view: View, isVisible: Boolean) = view.toVisible(isVisible)
}
