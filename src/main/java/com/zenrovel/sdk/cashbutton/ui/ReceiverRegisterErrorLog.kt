/*
 * Builds a log line from a landing receiver registration exception's message.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class ReceiverRegisterErrorLog(private val throwable: Throwable) : () -> String {
    override fun invoke(): String = "CashButtonLayout -> registerLandingReceiver::exception -> ${throwable.message}"
}
