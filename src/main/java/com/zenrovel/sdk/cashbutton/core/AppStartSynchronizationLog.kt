/*
 * Supplies a fixed trace message for the boot synchronization step, built only when invoked.
 */
package com.zenrovel.sdk.cashbutton.core

internal object AppStartSynchronizationLog : () -> String {
    override fun invoke(): String {
        return "AppDataStore -> bootSynchronization -> AppSettings.synchronization{}"
    }
}
