/*
 * Formats an onResumed log message embedding the given throwable's string form.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogActivityResumedError(private val error: Throwable) : () -> String {
    override fun invoke(): String = "ActivityEventCallbacks::onResumed@Exception: ${this.error}"
}
