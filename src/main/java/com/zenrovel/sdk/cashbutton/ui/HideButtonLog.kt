/*
 * Shared fixed log text for hiding the button during the unauthenticated handling.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class HideButtonLog : () -> String {
    override fun invoke(): String = "CashButtonLayout -> unAuthenticated -> executed -> hide -> button"
    companion object {
        internal val instance: HideButtonLog = HideButtonLog()
    }
}
