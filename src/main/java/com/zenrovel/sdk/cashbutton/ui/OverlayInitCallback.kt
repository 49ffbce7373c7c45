/*
 * Receives a needAction result and starts the overlay setup chain with it. On invocation, it logs
 * the flag with the B-2 message under the setCashButtonShow tag. It then calls the overlay
 * layout's initialize with that flag and an InitializeOverlayTask. That task later shows the
 * overlay and then the cash button. The layouts and listener from the constructor are passed
 * through unchanged to that task.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.ICashButtonViewStateListener
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class OverlayInitCallback(
    private val layout: OverlayCashButtonLayout,
    private val cashLayout: CashButtonLayout,
    private val listener: ICashButtonViewStateListener,
) : (Boolean) -> Unit {
    override fun invoke(needAction: Boolean) {
        this.initializeOverlay(needAction = needAction)
    }

    private fun initializeOverlay(needAction: Boolean) {
        LogTracer.i("setCashButtonShow", LogGuidePopupCallback(needAction = needAction))
        this.layout.initialize(
            needAction,
            InitializeOverlayTask(
                layout = this.layout,
                needAction = needAction,
                cashLayout = this.cashLayout,
                listener = this.listener,
            ),
        )
    }
}
