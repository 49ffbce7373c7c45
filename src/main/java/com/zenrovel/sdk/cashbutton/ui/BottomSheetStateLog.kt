/*
 * Builds a log line carrying the bottom sheet's new state value when invoked.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class BottomSheetStateLog(private val newState: Int) : () -> String {
    override fun invoke(): String {
        return "CashButtonLayout@BehaviorBottomSheet::onStateChanged { newState: $newState }"
    }
}
