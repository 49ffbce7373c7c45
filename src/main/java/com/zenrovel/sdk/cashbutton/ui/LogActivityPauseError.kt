/*
 * Formats an onPause log message embedding the given throwable's string form.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogActivityPauseError(private val error: Throwable) : () -> String {
    override fun invoke(): String = "ActivityEventCallbacks::onPause@Exception: ${this.error}"
}
