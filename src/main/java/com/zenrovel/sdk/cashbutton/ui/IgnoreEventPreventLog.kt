/*
 * Shared fixed log text for ignoring the event prevent step.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class IgnoreEventPreventLog : () -> String {
    override fun invoke(): String = "Ignore 'event prevent'"
    companion object {
        internal val instance: IgnoreEventPreventLog = IgnoreEventPreventLog()
    }
}
