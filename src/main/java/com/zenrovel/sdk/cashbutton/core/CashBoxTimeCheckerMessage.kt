/*
 * Log text showing the sync time given when CashBox setTimeChecker runs.
 */
package com.zenrovel.sdk.cashbutton.core

internal class CashBoxTimeCheckerMessage(val time: Long) : () -> String {
    override fun invoke(): String =
        "AppDataStore#CashBox -> setTimeChecker -> cashBoxSyncTime:$time"
}
