/*
 * Placeholder FrameLayout that inflates its layout into itself when it is constructed. It shows
 * the configured buttonRefresh maximumCash as its text and colours its coin icon with two theme
 * colours.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dummy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyDummyCashbuttonBinding

class DummyCashButton(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    companion object {
        const val NAME: String = "CashButtonView"
    }

    /**
     * Inflation attaches the layout to this view. Because init reads vb, the lazy block runs
     * during construction rather than later.
     */
    private val vb: AvtcbLyDummyCashbuttonBinding by lazy { AvtcbLyDummyCashbuttonBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        AppConstants.Setting.App.buttonRefresh.run {
            vb.dummyButtonText.text = maximumCash.toString()
        }
        vb.dummyButtonCoin.setFillPointIcon(R.color.avt_theme_FFFFFF, R.color.avt_theme_0091EA, 1.2f)
    }
}
