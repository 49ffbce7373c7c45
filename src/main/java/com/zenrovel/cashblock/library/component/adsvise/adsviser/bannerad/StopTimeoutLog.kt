/*
 * Lazy log message written each time stopTimeout runs, before it cancels the timeout.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad

internal class StopTimeoutLog : () -> String {
    override fun invoke(): String = "stopTimeout 'LeakHandler removed'"
    companion object {
        val instance = StopTimeoutLog()
    }
}
