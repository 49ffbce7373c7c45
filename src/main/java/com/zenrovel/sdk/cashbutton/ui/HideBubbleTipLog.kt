/*
 * Shared fixed log text for hiding the bubble tip during the unauthenticated handling.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class HideBubbleTipLog : () -> String {
    override fun invoke(): String = "CashButtonLayout -> unAuthenticated -> executed -> hide -> bubble tip"
    companion object {
        internal val instance: HideBubbleTipLog = HideBubbleTipLog()
    }
}
