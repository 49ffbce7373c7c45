/*
 * Builds a log line with the update result and the popup setting, read at the moment it is
 * invoked.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.core.AppConstants

internal class DeviceAdidResultLog(private val isSuccess: Boolean) : () -> String {
    override fun invoke(): String = "CashButtonLayout -> updateDeviceADID -> isSuccess: $isSuccess, isPopup: ${AppConstants.Setting.AppInfo.useAdidChangePopup}"
}
