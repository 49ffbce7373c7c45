/*
 * Builds a log line holding the given FlowerAction's name, which is read only when the lambda is
 * invoked.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction

internal class FlowerActionLog(private val action: FlowerAction) : () -> String {
    override fun invoke(): String {
        return "CashButtonLayout@FlowerEventListener::FlowAction { actionName: '${action.name}' }"
    }
}
