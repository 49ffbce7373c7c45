/*
 * Builds the text for a successful coin synchronization, but only when invoked. It appends the raw
 * value of the received coin balance response.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCoinBalance

internal class CoinSynchronizationSuccessText(private val success: ResCoinBalance) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#Coin -> synchronization -> onSuccess -> ${success.rawValue}"
    }
}
