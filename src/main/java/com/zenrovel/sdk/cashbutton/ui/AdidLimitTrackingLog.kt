/*
 * Supplies, through one shared instance, the fixed log text for an invalid or tracking-limited ID
 * once the cool time has passed.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class AdidLimitTrackingLog : () -> String {
    override fun invoke(): String = "CashButtonLayout -> retrieveDeviceADID -> deviceInfoAgreementToast -> Adid is limitTracking!"
    companion object {
        internal val instance: AdidLimitTrackingLog = AdidLimitTrackingLog()
    }
}
