/*
 * Builds a log message for the inspection view's synchronization callback, echoing
 * needButtonAction both as a field and inside the next-callback text.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class SynchronizationLogger(
    private val needButtonAction: Boolean,
) : () -> String {

    override fun invoke(): String = """
                    CashButtonLayout@init -> CashButtonInspectionBottomView -> onSynchronization {
                    |   needButtonAction: $needButtonAction,
                    |   nextCallback: 'synchronization($needButtonAction)'
                    }
                    """.trimMargin()

}
