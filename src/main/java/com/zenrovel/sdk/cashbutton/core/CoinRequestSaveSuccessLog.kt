/*
 * Supplies, as a () -> String, the log text for a successful coin save request, ending with the
 * response's rawValue.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCoinBalance

internal class CoinRequestSaveSuccessLog(private val balance: ResCoinBalance) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#Coin -> requestSaveCoin -> onSuccess -> ${balance.rawValue}"
    }
}
