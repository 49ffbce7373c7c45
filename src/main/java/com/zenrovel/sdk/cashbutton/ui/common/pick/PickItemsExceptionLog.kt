/*
 * Builds the error log message for an exception caught by PickItemsScrollTask after the pick items
 * load.
 */
package com.zenrovel.sdk.cashbutton.ui.common.pick

class PickItemsExceptionLog(private val activity: PickMainActivity, private val exception: Exception) : () -> String {
    override fun invoke(): String {
        return "${activity.activityName} -> requestPickItems -> Landing -> Exception { $exception }"
    }
}
