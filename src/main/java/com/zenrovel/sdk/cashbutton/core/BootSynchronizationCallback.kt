/*
 * Wraps a callback so each invocation first writes an info trace for the boot synchronization
 * step, then runs the wrapped callback.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class BootSynchronizationCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        LogTracer.i { "AppDataStore -> bootSynchronization -> AppSettings.synchronization{}" }
        callback()
    }
}
