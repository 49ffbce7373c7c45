/*
 * Takes a Boolean result. False reports ERROR to the callback at once. True starts a FlowLogin
 * request, and its result reaches the same callback through LoginFlowCallback.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Activity
import com.zenrovel.sdk.cashbutton.core.flow.FlowLogin
import com.zenrovel.sdk.cashbutton.core.flow.FlowLogin.FlowLoginStatusType

internal class LoginFlowStep(
        private val callback: (FlowLoginStatusType) -> Unit,
        private val activity: Activity
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (!it) {
            callback.invoke(FlowLoginStatusType.ERROR)
            return
        }
        FlowLogin(LoginFlowCallback(callback, activity)).requestFlow(activity)
    }

}
