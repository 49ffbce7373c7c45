/*
 * Supplies the fixed B-1 trace message; one shared instance is created lazily on first access.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogHasGuidePopup private constructor() : () -> String {
    companion object {
        internal val instance by lazy { LogHasGuidePopup() }
    }

    override fun invoke(): String = "B-1 'AttendanceMissionHelper.hasGuidePopup'"
}
