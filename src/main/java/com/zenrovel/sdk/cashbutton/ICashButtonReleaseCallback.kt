package com.zenrovel.sdk.cashbutton

/**
 * Told when the SDK's cash-more screen has been released.
 */
interface ICashButtonReleaseCallback {
    fun onCashMoreReleased() {}
}
