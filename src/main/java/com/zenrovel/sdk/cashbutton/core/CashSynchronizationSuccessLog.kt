/*
 * Supplies, as a () -> String, the info log text for a successful cash balance request, ending
 * with the response's rawValue.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCashBalance

internal class CashSynchronizationSuccessLog(private val success: ResCashBalance) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#Cash -> synchronization -> getBalance -> onSuccess -> ${success.rawValue}"
    }
}
