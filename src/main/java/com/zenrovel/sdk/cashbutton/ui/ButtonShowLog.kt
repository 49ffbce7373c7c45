/*
 * Shared fixed log text for the step that shows the button without forcing.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class ButtonShowLog : () -> String {
    override fun invoke(): String = "D-1 'button.show(forceShow = false)'"
    companion object {
        internal val instance: ButtonShowLog = ButtonShowLog()
    }
}
