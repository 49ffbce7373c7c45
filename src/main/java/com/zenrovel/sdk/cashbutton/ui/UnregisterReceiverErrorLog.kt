/*
 * Builds a log line from a landing receiver unregistration exception's message.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class UnregisterReceiverErrorLog(private val throwable: Throwable) : () -> String {
    override fun invoke(): String = "CashButtonLayout@unregisterLandingReceiver::exception '${throwable.message}'"
}
