/*
 * Shared fixed log text for initializing the overlay button without a button action.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class OverlayInitLog : () -> String {
    override fun invoke(): String = "C-1 'overlayButton?.initialize(needButtonAction = false)'"
    companion object {
        internal val instance: OverlayInitLog = OverlayInitLog()
    }
}
