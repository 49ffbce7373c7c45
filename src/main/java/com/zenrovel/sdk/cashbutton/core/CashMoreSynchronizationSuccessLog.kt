/*
 * Supplies, as a () -> String, the log text for a successful CashMore synchronization, ending with
 * the response's rawValue.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResMain

internal class CashMoreSynchronizationSuccessLog(private val main: ResMain) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#CashMore -> synchronization -> onSuccess -> ${main.rawValue}"
    }
}
