/*
 * Log message showing ZenrovelSDK's current sdkType and isCashButton values.
 */
package com.zenrovel.sdk.cashbutton

internal object StartLog : () -> String {

    override fun invoke() = "ZenrovelSDK -> start sdkType : ${ZenrovelSDK.sdkType} isCashButton : ${ZenrovelSDK.isCashButton}"

}
