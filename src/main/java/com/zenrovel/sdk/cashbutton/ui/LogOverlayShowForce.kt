/*
 * Supplies the fixed B-4 trace message that ShowCashButtonTask logs before its work.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogOverlayShowForce private constructor() : () -> String {
    companion object {
        internal val instance by lazy { LogOverlayShowForce() }
    }

    override fun invoke(): String = "B-4 'overlayButton?.show(forceShow = true)'"
}
