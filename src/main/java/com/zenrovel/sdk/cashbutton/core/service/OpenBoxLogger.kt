/*
 * Fixed log message written each time CashBoxBroadcastReceiver.openBox starts.
 */
package com.zenrovel.sdk.cashbutton.core.service

internal object OpenBoxLogger : () -> String {
    override fun invoke(): String {
        return "${CashBoxBroadcastReceiver.NAME} -> openBox"
    }
}
