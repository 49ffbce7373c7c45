/*
 * Logs the overlay show step, then asks the layout to post its view state to the listener.
 * ShowOverlayCashButtonTask passes it to the overlay as the show callback.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.ICashButtonViewStateListener
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class PostViewStateTask(private val layout: CashButtonLayout, private val listener: ICashButtonViewStateListener) : () -> Unit {
    fun showCashButton() {
        LogTracer.i(tag = "setCashButtonShow", message = OverlayShowLog.instance)
        layout.postCashButtonViewState(listener)
    }

    override fun invoke() = showCashButton()
}
