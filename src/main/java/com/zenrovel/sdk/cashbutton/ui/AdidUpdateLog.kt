/*
 * Shared fixed log text for the branch where the advertising info reports isUpdate.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class AdidUpdateLog : () -> String {
    override fun invoke(): String = "CashButtonLayout -> retrieveDeviceADID -> isUpdate"
    companion object {
        internal val instance: AdidUpdateLog = AdidUpdateLog()
    }
}
