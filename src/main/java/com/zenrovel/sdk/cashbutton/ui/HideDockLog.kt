/*
 * Shared fixed log text for hiding the dock during the unauthenticated handling.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class HideDockLog : () -> String {
    override fun invoke(): String = "CashButtonLayout -> unAuthenticated -> executed -> hide -> dock"
    companion object {
        internal val instance: HideDockLog = HideDockLog()
    }
}
