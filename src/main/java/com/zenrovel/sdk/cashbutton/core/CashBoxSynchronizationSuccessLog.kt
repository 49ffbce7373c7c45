/*
 * Supplies, as a () -> String, the info log text for a successful cash-box user request, ending
 * with the user response's rawValue.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.cashbox.ResCashBoxUser

internal class CashBoxSynchronizationSuccessLog(private val user: ResCashBoxUser) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#CashBox -> synchronization -> getCashBoxUser -> onSuccess -> ${user.rawValue}"
    }
}
