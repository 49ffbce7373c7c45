/*
 * Supplies the fixed landing trace message through a lazily created shared instance.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogLanding private constructor() : () -> String {
    companion object {
        internal val instance by lazy { LogLanding() }
    }

    override fun invoke(): String = "CashButtonLayout -> landing"
}
