package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.ICashButtonViewStateListener
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class ShowOverlayCashButtonTask(
    private val overlay: OverlayCashButtonLayout,
    private val layout: CashButtonLayout,
    private val listener: ICashButtonViewStateListener
) : () -> Unit {
    fun showOverlayCashButton() {
        LogTracer.i(tag = "setCashButtonShow", message = OverlayInitLog.instance)
        // The show is manual here. The listener hears back only through the PostViewStateTask
        // passed as the show callback.
        overlay.show(isManual = true, callback = PostViewStateTask(layout, listener))
    }

    override fun invoke() = showOverlayCashButton()
}
