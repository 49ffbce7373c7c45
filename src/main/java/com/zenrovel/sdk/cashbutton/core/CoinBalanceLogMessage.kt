/*
 * Log text showing the stored coin balance beside the button-refresh maximumCash setting.
 */
package com.zenrovel.sdk.cashbutton.core

internal object CoinBalanceLogMessage : () -> String {
    override fun invoke(): String =
        "AppDataStore#Coin -> synchronization -> " +
            "{ balance: ${AppDataStore.Coin.balance}, maximumCash: ${AppConstants.Setting.App.buttonRefresh.maximumCash} }"
}
