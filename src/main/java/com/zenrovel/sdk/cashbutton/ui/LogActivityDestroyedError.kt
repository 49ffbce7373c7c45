/*
 * Formats an onDestroyed log message embedding the given throwable's string form.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogActivityDestroyedError(private val error: Throwable) : () -> String {
    override fun invoke(): String = "ActivityEventCallbacks::onDestroyed@Exception: ${this.error}"
}
