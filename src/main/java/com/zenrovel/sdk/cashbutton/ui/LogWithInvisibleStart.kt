/*
 * Supplies the fixed invisible-start trace message through a lazily created shared instance.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogWithInvisibleStart private constructor() : () -> String {
    companion object {
        internal val instance by lazy { LogWithInvisibleStart() }
    }

    override fun invoke(): String = "WithInVisibleStart(true) -> START"
}
