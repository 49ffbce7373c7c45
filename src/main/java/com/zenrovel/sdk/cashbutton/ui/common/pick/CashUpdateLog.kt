/*
 * Builds the info log message written when a cash-update action makes the activity refresh its
 * header balance.
 */
package com.zenrovel.sdk.cashbutton.ui.common.pick

internal class CashUpdateLog(private val activity: PickMainActivity) : () -> String {
    override fun invoke(): String = "${activity.activityName} -> Flower.ACTION_NAME_CASH_UPDATE"
}
