/*
 * Shared fixed log text for hiding popups during the unauthenticated handling.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class HidePopupsLog : () -> String {
    override fun invoke(): String = "CashButtonLayout -> unAuthenticated -> executed -> hide -> popups"
    companion object {
        internal val instance: HidePopupsLog = HidePopupsLog()
    }
}
