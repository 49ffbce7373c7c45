/*
 * Recomputes the Tips preference flag showAttendanceBoxDailyGuideTips from current attendance box
 * availability on every invocation.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

internal object AttendanceBoxDailyGuideTipsUpdater : () -> Unit {

    override fun invoke() {
        PrefRepository.Tips.showAttendanceBoxDailyGuideTips = AppDataStore.AttendanceBox.isAvailable()
    }

}
