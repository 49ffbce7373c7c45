/*
 * Returns one fixed message string each time it is invoked, serving as log text.
 */
package com.zenrovel.sdk.cashbutton.core

internal object BootSyncLog : () -> String {
    override operator fun invoke(): String = "AppDataStore -> bootSynchronization"
}
