/*
 * Produces the CashButtonLayout for the host callback once login is settled. A verified login
 * skips straight to popup synchronization; otherwise FlowLogin runs first. Each success path syncs
 * app popups before building the layout. Failures lead to a layout, to null, or to no callback at
 * all.
 */
package com.zenrovel.sdk.cashbutton.ui

import android.app.Activity
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.ICashButtonCallback
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.base.CustomSnackBarType
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.flow.FlowLogin
import com.zenrovel.sdk.cashbutton.core.widget.dialog.UnauthenticatedPopupDialog
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class InitAction(
    private val activity: Activity,
    private val callback: ICashButtonCallback,
    private val withInVisibleStart: Boolean,
) : () -> Unit {
    override fun invoke() {
        checkLoginAndSync()
    }

    private fun checkLoginAndSync() {
        // The layout is built only inside the synchronization callback, after the popup sync
        // completes.
        if (CashButtonSetting.loginVerified) {
            AppDataStore.AppPopups.synchronization {
                callback.onSuccess(CashButtonLayout(activity, withInVisibleStart, callback))
            }
            return
        }
        FlowLogin(object : FlowLogin.IFlowCallback {
            override fun onSuccess() {
                AppDataStore.AppPopups.synchronization {
                    callback.onSuccess(CashButtonLayout(activity, withInVisibleStart, callback))
                }
            }

            override fun onFailure(failureType: FlowLogin.FlowLoginStatusType) {
                LogTracer.e { "CashButtonLayout@init -> FlowLogin::onFailure { FlowLoginStatusType: ${failureType.name} }" }
                // Statuses not listed here end the flow without invoking the host callback.
                when (failureType) {
                    // These failures still yield a layout; FORBIDDEN also shows a long snackbar
                    // unless the button starts invisible.
                    FlowLogin.FlowLoginStatusType.ERROR, FlowLogin.FlowLoginStatusType.INSPECTION, FlowLogin.FlowLoginStatusType.FORBIDDEN -> {
                        if (failureType == FlowLogin.FlowLoginStatusType.FORBIDDEN && !withInVisibleStart) {
                            // The same label is passed for both format arguments of the message
                            // resource.
                            val message = activity.getString(
                                R.string.zenrovel_string_account_forbidden_message,
                                "캐시버튼",
                                "캐시버튼"
                            )
                            activity.showSnackBar(message, CustomSnackBarType.LENGTH_LONG)
                        }
                        // the requested start visibility is passed through here
                        callback.onSuccess(CashButtonLayout(activity, withInVisibleStart, callback))
                    }

                    // An unauthenticated user gets a dialog, and the host receives null instead of
                    // a layout, with no popup synchronization.
                    FlowLogin.FlowLoginStatusType.UNAUTHENTICATED -> {
                        UnauthenticatedPopupDialog.create(activity = activity).show()
                        callback.onSuccess(null)
                    }

                    else -> Unit
                }
            }
        }).requestFlow(context = activity)
    }
}
