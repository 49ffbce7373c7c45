/*
 * Adapts FlowLogin's success and failure events to a single status callback. Success is reported
 * as LOGIN, and most failures are logged and passed on as their own status type. An
 * UNAUTHENTICATED failure while loginType is LOGIN_TYPE1 is handled differently: it opens
 * CashMoreLoginDialog on the stored activity and leaves the callback uncalled.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Activity
import com.zenrovel.sdk.cashbutton.core.flow.FlowLogin
import com.zenrovel.sdk.cashbutton.core.flow.FlowLogin.FlowLoginStatusType
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.cashmore.account.CashMoreLoginDialog

class LoginFlowCallback(
        private val callback: (FlowLoginStatusType) -> Unit,
        private val activity: Activity
) : FlowLogin.IFlowCallback {

    override fun onFailure(failureType: FlowLoginStatusType) {
        if (failureType == FlowLoginStatusType.UNAUTHENTICATED && ZenrovelSDK.loginType == ZenrovelSDK.LoginType.LOGIN_TYPE1) {
            // the login dialog takes over; the callback is not invoked here
            LogTracer.e { UnauthenticatedLog() }
            CashMoreLoginDialog(activity).show()
        } else {
            LogTracer.e { FailureTypeLog(failureType)() }
            callback.invoke(failureType)
        }
    }

    override fun onSuccess() {
        callback.invoke(FlowLoginStatusType.LOGIN)
    }

}
