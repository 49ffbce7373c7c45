/*
 * Returns the same constant message string on every call, for use as a lazy log text.
 */
package com.zenrovel.sdk.cashbutton.core

internal object AppStartLog : () -> String {
    override operator fun invoke(): String = "AppDataStore -> appStartSynchronization"
}
