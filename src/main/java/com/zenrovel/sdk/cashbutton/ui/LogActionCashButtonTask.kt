/*
 * Supplies the fixed B-5 trace message, logged before the cash layout's action task runs.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogActionCashButtonTask private constructor() : () -> String {
    companion object {
        internal val instance by lazy { LogActionCashButtonTask() }
    }

    override fun invoke(): String = "B-5 'overlayButton?.show(forceShow = true)' -> actionCashButtonTask()"
}
