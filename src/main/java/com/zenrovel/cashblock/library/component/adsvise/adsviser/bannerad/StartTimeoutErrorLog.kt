/*
 * Lazy log message reported when clearing the pending timeout fails in startTimeout.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad

internal class StartTimeoutErrorLog : () -> String {
    override fun invoke(): String = "startTimeout::leakHandler.removeCallbacks::exception"
    companion object {
        val instance = StartTimeoutErrorLog()
    }
}
