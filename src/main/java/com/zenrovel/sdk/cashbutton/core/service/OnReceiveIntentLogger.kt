/*
 * Formats the received intent's action into a log line. A null action appears as the text null
 * inside the quotes.
 */
package com.zenrovel.sdk.cashbutton.core.service

import android.content.Intent

internal class OnReceiveIntentLogger(
    private val intent: Intent,
) : () -> String {
    override fun invoke(): String {
        return "${CashBoxBroadcastReceiver.NAME} -> onReceive { actionName: '${intent.action}' }"
    }
}
