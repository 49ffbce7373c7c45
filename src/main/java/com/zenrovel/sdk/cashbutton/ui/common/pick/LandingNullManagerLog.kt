/*
 * Builds the error log message for when LandingScrollTask finds that the pick list's layout
 * manager is null or is not a LinearLayoutManager.
 */
package com.zenrovel.sdk.cashbutton.ui.common.pick

class LandingNullManagerLog(private val activity: PickMainActivity) : () -> String {
    override fun invoke(): String {
        return "${activity.activityName} -> landingDetailForScrollPosition -> linearLayoutManager is null"
    }
}
