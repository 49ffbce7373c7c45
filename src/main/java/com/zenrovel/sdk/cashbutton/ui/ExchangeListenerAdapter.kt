/*
 * Adapts a plain Kotlin function to the exchange listener interface, forwarding each requested
 * transaction ID unchanged.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.CashButtonExchangeConfig

class ExchangeListenerAdapter(private val listener: (String) -> Unit) : CashButtonExchangeConfig.IExchangeListener {
    override fun onRequestExchange(transactionID: String) {
        this.listener(transactionID)
    }
}
