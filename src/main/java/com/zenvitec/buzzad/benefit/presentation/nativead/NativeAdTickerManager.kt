/*
 * Shows a ticker layout, selects its text view, and sets the message a moment later.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class NativeAdTickerManager {
    fun setTickerView(layoutTicker: ViewGroup, textTicker: TextView, tickerMessage: String) {
        layoutTicker.visibility = View.VISIBLE
        textTicker.isSelected = true
        // The text is set DELAY (10 ms) later through the view's queue, after the selection above.
        textTicker.postDelayed({
            textTicker.text = tickerMessage
        }, DELAY)
    }

    companion object {
        const val MAX_ITERATION = 50
        const val SPACE_STRING = "   "
        const val DELAY = 10L
    }
}
