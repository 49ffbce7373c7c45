/*
 * Log line showing the SDK's isInitialized flag and the given instance's sdkType, both read on
 * invocation.
 */
package com.zenrovel.sdk.cashbutton

internal class PreLoadSdkTypeLog(val zenrovelSDK: ZenrovelSDK) : () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK -> isInitialized -> ${ZenrovelSDK.isInitialized} ${zenrovelSDK.sdkType}"
    }
}
