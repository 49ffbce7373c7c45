/*
 * Shared fixed log text for the forced show of the overlay button.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class OverlayShowLog : () -> String {
    override fun invoke(): String = "C-2 'overlayButton?.show(forceShow = true)'"
    companion object {
        internal val instance: OverlayShowLog = OverlayShowLog()
    }
}
