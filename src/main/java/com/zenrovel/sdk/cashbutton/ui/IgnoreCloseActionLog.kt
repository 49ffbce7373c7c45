/*
 * Shared fixed log text for an action ignored because isCloseCashButton is true.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class IgnoreCloseActionLog : () -> String {
    override fun invoke(): String = "Ignore Action 'isCloseCashButton is true'"
    companion object {
        internal val instance: IgnoreCloseActionLog = IgnoreCloseActionLog()
    }
}
