/*
 * Builds a log line when invoked that carries the ADID of the advertising info it was created
 * with.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.core.platform.AndroidAdvertiseId

internal class AdidLog(private val advertisingInfo: AndroidAdvertiseId) : () -> String {
    override fun invoke(): String = "CashButtonLayout -> deviceInfoAgreementToast -> retrieveDeviceADID: ${advertisingInfo.adid}"
}
