/*
 * Supplies the fixed B-0 trace message through a lazily created shared instance.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogShowCashButtonB0 private constructor() : () -> String {
    companion object {
        internal val instance by lazy { LogShowCashButtonB0() }
    }

    override fun invoke(): String = "B-0"
}
