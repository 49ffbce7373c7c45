/*
 * Host apps implement this callback to receive the coin text, cash balance and receivable ticket
 * count that CashButtonEvent pushes.
 */
package com.zenrovel.sdk.cashbutton.core.external

import androidx.annotation.Keep

@Keep
interface ICashButtonBalanceListener {
    fun onBalanceUpdate(
        coinBalance: String,
        cashBalance: Int,
        receivableCount: Int,
    )
}
