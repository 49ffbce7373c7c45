/*
 * Supplies the fixed attendance box tips trace message through a lazily created shared instance.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogShowAttendanceBoxTips private constructor() : () -> String {
    companion object {
        internal val instance by lazy { LogShowAttendanceBoxTips() }
    }

    override fun invoke(): String = "CashButtonLayout@showAttendanceBoxTips"
}
