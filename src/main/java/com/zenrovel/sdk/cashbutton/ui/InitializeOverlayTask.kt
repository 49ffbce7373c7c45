/*
 * Shows the overlay button and then chains into showing the cash button. When invoked, it logs the
 * B-3 trace under the setCashButtonShow tag. It then calls the overlay layout's show in manual
 * mode. That call is given a ShowCashButtonTask built from the same needAction flag, cash layout
 * and listener, so the cash button step is handed to the overlay's show as its callback.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.ICashButtonViewStateListener
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class InitializeOverlayTask(
    private val layout: OverlayCashButtonLayout,
    private val needAction: Boolean,
    private val cashLayout: CashButtonLayout,
    private val listener: ICashButtonViewStateListener,
) : () -> Unit {
    override fun invoke() {
        this.showOverlay()
    }

    private fun showOverlay() {
        LogTracer.i("setCashButtonShow", LogOverlayInitialize.instance)
        // The show is always manual here, and ShowCashButtonTask runs as the show callback.
        this.layout.show(
            isManual = true,
            callback = ShowCashButtonTask(
                needAction = this.needAction,
                layout = this.cashLayout,
                listener = this.listener,
            ),
        )
    }
}
