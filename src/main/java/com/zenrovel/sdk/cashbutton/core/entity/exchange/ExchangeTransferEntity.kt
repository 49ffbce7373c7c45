/*
 * Holds a won-to-cash exchange request and checks it against the configured exchange rate and
 * withdraw commission.
 */
package com.zenrovel.sdk.cashbutton.core.entity.exchange

import androidx.annotation.Keep
import com.zenrovel.sdk.cashbutton.core.AppConstants

@Keep
data class ExchangeTransferEntity(
    var won: Int = 0,
    var cash: Int = 0,
) {
    fun isValid(): Boolean {
        // minimum cash needed for 1000 won plus the withdraw commission
        val requiredCash = (AppConstants.Setting.App.cashWithdraw.exchangeRate * 1000).toInt()
        // Both bounds are inclusive; e.g. a rate of 1.0 and commission of 100 need cash of at
        // least 1100.
        return won >= 1000 && cash >= AppConstants.Setting.App.cashWithdraw.commission + requiredCash
    }
}
