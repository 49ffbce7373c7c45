/*
 * Final step of the show chain, run as the overlay show callback from InitializeOverlayTask. It
 * logs B-4, then runs the cash layout's action task only when needAction is true.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.ICashButtonViewStateListener
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class ShowCashButtonTask(
    private val needAction: Boolean,
    private val layout: CashButtonLayout,
    private val listener: ICashButtonViewStateListener,
) : () -> Unit {
    override fun invoke() {
        this.showCashButton()
    }

    private fun showCashButton() {
        LogTracer.i("setCashButtonShow", LogOverlayShowForce.instance)
        if (this.needAction) {
            LogTracer.i("setCashButtonShow", LogActionCashButtonTask.instance)
            this.layout.actionCashButtonTask()
        }
        // Runs on both paths, and after actionCashButtonTask whenever that was called.
        this.layout.postCashButtonViewState(listener)
    }
}
