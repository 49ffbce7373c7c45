/*
 * Handles the Boolean result of a device ADID update by logging it, perhaps showing the new ADID
 * dialog, and then running the given callback. The dialog shows only when the update succeeded,
 * the advertising info is a first check, the popup setting is on and the activity is alive.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.platform.AndroidAdvertiseId
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class AdidUpdateCallback(
    private val advertisingInfo: AndroidAdvertiseId,
    private val layout: CashButtonLayout,
    private val callback: () -> Unit
) : (Boolean) -> Unit {
    fun handleAdidUpdateResult(isSuccess: Boolean) {
        LogTracer.i(message = DeviceAdidResultLog(isSuccess))
        if (isSuccess && advertisingInfo.isFirstCheck && AppConstants.Setting.AppInfo.useAdidChangePopup) {
            if (layout.activity.isAlive()) {
                LogTracer.i(message = AdidChangeDialogLog.instance)
                PlatformDeviceManager.showLimitAdTrackingChangeNewADIDDialog(layout.activity)
            }
        }
        // The stored isFirstAdidCheck flag is set and the callback runs on success and failure
        // alike.
        PrefRepository.CashButtonAdvertise.isFirstAdidCheck = true
        callback()
    }

    override fun invoke(isSuccess: Boolean) = handleAdidUpdateResult(isSuccess = isSuccess)
}
