/*
 * Supplies the fixed inspection trace message through a lazily created shared instance.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogInspection private constructor() : () -> String {
    companion object {
        internal val instance by lazy { LogInspection() }
    }

    override fun invoke(): String = "CashButtonLayout -> inspection"
}
