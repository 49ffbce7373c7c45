/*
 * Shared fixed log text for the handler step of the unauthenticated handling.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class HideHandlerLog : () -> String {
    override fun invoke(): String = "CashButtonLayout -> unAuthenticated -> executed -> handler"
    companion object {
        internal val instance: HideHandlerLog = HideHandlerLog()
    }
}
