/*
 * Supplies a fixed log message for the attendance box update.
 */
package com.zenrovel.sdk.cashbutton.ui

internal object AttendanceBoxLog : () -> String {
    override fun invoke(): String {
        return "CashButtonLayout@updateAttendanceBox"
    }
}
