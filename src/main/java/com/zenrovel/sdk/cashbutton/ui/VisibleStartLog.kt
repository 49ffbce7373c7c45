/*
 * Shared fixed log text marking the start of the in-visible start step.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class VisibleStartLog : () -> String {
    override fun invoke(): String = "WithInVisibleStart(false) -> START"
    companion object {
        internal val instance: VisibleStartLog = VisibleStartLog()
    }
}
