/*
 * Formats a BuzzAdsPID's three IDs into a multi-line log message when invoked.
 */
package com.zenrovel.sdk.cashbutton.core.repository.local

import com.zenrovel.sdk.cashbutton.launcher.entity.BuzzAdsPID

private class AppUpdateDataLog(private val pid: BuzzAdsPID) : () -> String {
    /**
     * trimIndent strips the common leading whitespace from every line.
     */
    override fun invoke(): String = """
                    PrefRepository -> App:updateAppData {
                    |   mainPID: ${pid.mainPID},
                    |   feedContentPID: ${pid.feedContentPID},
                    |   feedShoppingPID: ${pid.feedShoppingPID},                   
                    """.trimIndent()
}
