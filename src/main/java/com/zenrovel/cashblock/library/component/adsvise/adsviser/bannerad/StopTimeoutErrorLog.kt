/*
 * Lazy log message reported when removing the pending timeout fails in stopTimeout.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad

internal class StopTimeoutErrorLog : () -> String {
    override fun invoke(): String = "stopTimeout::leakHandler.removeCallbacks::exception"
    companion object {
        val instance = StopTimeoutErrorLog()
    }
}
