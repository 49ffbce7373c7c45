/*
 * Shared fixed log text for the early return inside the cool time.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class AdidReturnLog : () -> String {
    override fun invoke(): String = "CashButtonLayout -> retrieveDeviceADID -> return"
    companion object {
        internal val instance: AdidReturnLog = AdidReturnLog()
    }
}
