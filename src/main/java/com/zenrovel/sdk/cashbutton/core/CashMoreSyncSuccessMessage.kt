/*
 * Log text for a successful CashMore sync, ending with the main response's rawValue.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResMain

internal class CashMoreSyncSuccessMessage(private val main: ResMain) : () -> String {
    override fun invoke(): String =
        "AppDataStore#CashMore -> synchronization -> onSuccess -> ${main.rawValue}"
}
