/*
 * Supplies the fixed B-3 trace message that InitializeOverlayTask logs before showing the overlay.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogOverlayInitialize private constructor() : () -> String {
    companion object {
        internal val instance by lazy { LogOverlayInitialize() }
    }

    override fun invoke(): String = "B-3 'overlayButton?.initialize'"
}
