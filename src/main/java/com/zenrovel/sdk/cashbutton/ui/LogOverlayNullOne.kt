/*
 * Supplies a fixed null-overlay trace message, the same text as LogOverlayNullTwo.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogOverlayNullOne private constructor() : () -> String {
    companion object {
        internal val instance by lazy { LogOverlayNullOne() }
    }

    override fun invoke(): String = "X 'overlay button is null'"
}
