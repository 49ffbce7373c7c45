/*
 * Builds a status log line combining ZenrovelSDK.isInitialized with the snooze expiry date and
 * infinity-mode flag from PrefRepository.Snooze, all read when invoked.
 */
package com.zenrovel.sdk.cashbutton

import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

internal object CashButtonStatusLog : () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK -> cashButtonStatus { isInitialized: ${ZenrovelSDK.isInitialized}, snoozeExpire: ${PrefRepository.Snooze.snoozeExpireDate} PrefRepository.Snooze.isInfinityMode = ${PrefRepository.Snooze.isInfinityMode} }"
    }
}
