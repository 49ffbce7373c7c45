/*
 * Builds the error log message for an exception caught by LandingScrollTask while it tries to land
 * on a pick row.
 */
package com.zenrovel.sdk.cashbutton.ui.common.pick

class LandingExceptionLog(private val activity: PickMainActivity, private val exception: Exception) : () -> String {
    override fun invoke(): String {
        return "${activity.activityName} -> landingDetailForScrollPosition -> Landing -> Exception { $exception }"
    }
}
