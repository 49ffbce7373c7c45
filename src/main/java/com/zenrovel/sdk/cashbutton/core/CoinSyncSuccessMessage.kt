/*
 * Log text for a successful coin sync, embedding the coin response's rawValue between hash marks.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCoinBalance

internal class CoinSyncSuccessMessage(val balance: ResCoinBalance) : () -> String {
    override fun invoke(): String =
        "AppDataStore#Coin -> synchronization::onSuccess # ${balance.rawValue} #"
}
