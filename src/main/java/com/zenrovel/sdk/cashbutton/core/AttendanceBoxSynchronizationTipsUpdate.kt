/*
 * Copies the currently stored AppDataStore.AttendanceBox.isAvailable into the persisted
 * daily-guide tips flag, so the flag matches the last stored availability.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

internal object AttendanceBoxSynchronizationTipsUpdate : () -> Unit {
    override fun invoke() {
        PrefRepository.Tips.showAttendanceBoxDailyGuideTips = AppDataStore.AttendanceBox.isAvailable
    }
}
