/*
 * Wraps a callback so it runs from inside the block given to
 * AppDataStore.AppPopups.synchronization, so its timing follows that call.
 */
package com.zenrovel.sdk.cashbutton.core

internal class AppStartSynchronizationPopups(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        AppDataStore.AppPopups.synchronization {
            callback()
        }
    }
}
