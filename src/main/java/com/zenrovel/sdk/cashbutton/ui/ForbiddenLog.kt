/*
 * Shared fixed log text carrying the layout's forbidden marker.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class ForbiddenLog : () -> String {
    override fun invoke(): String = "CashButtonLayout@forbidden"
    companion object {
        internal val instance: ForbiddenLog = ForbiddenLog()
    }
}
