/*
 * Formats the B-2 trace message, including the needAction flag it was given.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogGuidePopupCallback(private val needAction: Boolean) : () -> String {
    override fun invoke(): String = "B-2 'showGuidePopup@callback needAction:${this.needAction}"
}
