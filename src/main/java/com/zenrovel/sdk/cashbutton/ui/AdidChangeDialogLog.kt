/*
 * Supplies, through one shared instance, the fixed log text for the step that shows the new ADID
 * dialog.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class AdidChangeDialogLog : () -> String {
    override fun invoke(): String = "CashButtonLayout -> updateDeviceADID -> showLimitAdTrackingChangeNewADIDDialog"
    companion object {
        internal val instance: AdidChangeDialogLog = AdidChangeDialogLog()
    }
}
