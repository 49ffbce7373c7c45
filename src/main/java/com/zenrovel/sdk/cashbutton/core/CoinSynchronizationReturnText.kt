/*
 * Builds text with the current coin balance and the maximum cash setting. Both are read from the
 * shared stores on each call, not when the object is created.
 */
package com.zenrovel.sdk.cashbutton.core

internal object CoinSynchronizationReturnText : () -> String {
    override fun invoke(): String {
        return "AppDataStore#Coin -> synchronization -> return { coin:${AppDataStore.Coin.balance}, maximumCash: ${AppConstants.Setting.App.buttonRefresh.maximumCash} }"
    }
}
