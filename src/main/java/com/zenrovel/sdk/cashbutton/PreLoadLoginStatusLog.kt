/*
 * Log line pairing a login status with ZenrovelSDK.isLoginVerify, which is read when invoked
 * rather than when constructed.
 */
package com.zenrovel.sdk.cashbutton

import com.zenrovel.sdk.cashbutton.core.flow.FlowLogin

internal class PreLoadLoginStatusLog(val status: FlowLogin.FlowLoginStatusType) : () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK -> preLoad -> $status ${ZenrovelSDK.isLoginVerify}"
    }
}
