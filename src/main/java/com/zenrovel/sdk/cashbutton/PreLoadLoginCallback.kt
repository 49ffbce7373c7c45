/*
 * Handles a FlowLogin status during preload: it writes shared ZenrovelSDK state, logs, initializes
 * ZenviTec and reports the result. Only LOGIN counts as verified; every other status sets both
 * flags to false.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Activity

import com.zenrovel.sdk.cashbutton.core.common.ZenviTecHelper
import com.zenrovel.sdk.cashbutton.core.flow.FlowLogin
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class PreLoadLoginCallback(
    val activity: Activity,
    val callback: (result: Boolean) -> Unit
) : (FlowLogin.FlowLoginStatusType) -> Unit {
    override fun invoke(status: FlowLogin.FlowLoginStatusType) {
        ZenrovelSDK.loginStatus = status
        if (status == FlowLogin.FlowLoginStatusType.LOGIN) {
            ZenrovelSDK.isLoginVerify = true
        } else {
            ZenrovelSDK.isLoginVerify = false
        }
        // isPreLoaded copies the verification result, so it is true only after a LOGIN status.
        ZenrovelSDK.isPreLoaded = ZenrovelSDK.isLoginVerify
        // Logged after the flags are set because PreLoadLoginStatusLog reads isLoginVerify when
        // invoked.
        LogTracer.i(message = PreLoadLoginStatusLog(status))
        // ZenviTec is initialized for every status, including failed logins.
        ZenviTecHelper.init(activity.application)
        // Runs after ZenviTecHelper.init returns and passes on the flag set above.
        callback(ZenrovelSDK.isLoginVerify)
    }
}
