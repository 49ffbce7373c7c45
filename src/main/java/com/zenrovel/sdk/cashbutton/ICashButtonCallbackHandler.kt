package com.zenrovel.sdk.cashbutton

/**
 * Result of the channeling login that CashButtonChannelingConfig runs for the host app.
 */
interface ICashButtonCallbackHandler {
    fun onSuccess() {}

    fun onFailure() {}
}
