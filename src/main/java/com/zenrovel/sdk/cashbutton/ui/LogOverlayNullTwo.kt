/*
 * Supplies a fixed null-overlay trace message, the same text as LogOverlayNullOne.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogOverlayNullTwo private constructor() : () -> String {
    companion object {
        internal val instance by lazy { LogOverlayNullTwo() }
    }

    override fun invoke(): String = "X 'overlay button is null'"
}
