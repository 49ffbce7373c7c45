/*
 * Routes an advertising ID result to one of three outcomes: send the new ID to the device manager,
 * return at once, or show the limit-ad-tracking dialog. A valid ID with tracking allowed is sent
 * on only when isUpdate is true, and AdidUpdateCallback then runs the callback once the update
 * reports back. Any other result falls to a cool-down that uses a time stamp kept in preferences.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.platform.AndroidAdvertiseId
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class AdidCheckCallback(
    private val coolTime: Int,
    private val callback: () -> Unit,
    private val layout: CashButtonLayout
) : (AndroidAdvertiseId) -> Unit {
    fun handleAdvertisingInfo(advertisingInfo: AndroidAdvertiseId) {
        LogTracer.i(message = AdidLog(advertisingInfo))
        when {
            advertisingInfo.isValid && advertisingInfo.isLimitAdTrackingEnabled.not() -> {
                when (advertisingInfo.isUpdate) {
                    true -> {
                        LogTracer.i(message = AdidUpdateLog.instance)
                        // If the activity is not alive, nothing is sent and this path does not run
                        // the callback.
                        if (layout.activity.isAlive()) {
                            PlatformDeviceManager.updateDeviceADID(
                                layout.activity,
                                advertisingInfo.adid,
                                AdidUpdateCallback(advertisingInfo, layout, callback)
                            )
                        }
                    }
                    else -> callback()
                }
            }
            else -> {
                val currentMills = System.currentTimeMillis()
                // With coolTime 60000 and a stored stamp of 1000, a current time of 30000 gives
                // 29000, which is below the limit, so only the callback runs.
                when ((currentMills - PrefRepository.CashButtonAdvertise.lastAdidCoolTime) < coolTime) {
                    true -> {
                        LogTracer.i(message = AdidReturnLog.instance)
                        callback()
                    }
                    else -> {
                        LogTracer.i(message = AdidLimitTrackingLog.instance)
                        if (layout.activity.isAlive()) {
                            PlatformDeviceManager.showLimitAdTrackingDialog(layout.activity)
                        }
                        callback()
                        // The stamp is set even when no dialog showed, so the cool time counts
                        // from the last run of this branch.
                        PrefRepository.CashButtonAdvertise.lastAdidCoolTime = currentMills
                    }
                }
            }
        }
    }

    override fun invoke(advertisingInfo: AndroidAdvertiseId) = handleAdvertisingInfo(advertisingInfo = advertisingInfo)
}
