/*
 * Supplies a fixed text for the skipped-load failure log.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object FailureLogMessage : () -> String {
    override fun invoke(): String = "onFailure -> userGroupName is iron_1"
}
