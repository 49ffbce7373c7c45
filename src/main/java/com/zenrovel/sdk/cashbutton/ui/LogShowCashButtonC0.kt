/*
 * Supplies the fixed C-0 trace message through a lazily created shared instance.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogShowCashButtonC0 private constructor() : () -> String {
    companion object {
        internal val instance by lazy { LogShowCashButtonC0() }
    }

    override fun invoke(): String = "C-0"
}
