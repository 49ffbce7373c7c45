/*
 * Shared fixed log text marking the layout's new mark menu update.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class UpdateMenuLog : () -> String {
    override fun invoke(): String = "CashButtonLayout -> updateMenuOnNewMark"
    companion object {
        internal val instance: UpdateMenuLog = UpdateMenuLog()
    }
}
