package com.zenrovel.pointhome.builder

/**
 * Masking depends only on length, so whitespace-only ids still show asterisks.
 */
internal class InitServiceDataCallLog(private val lazyAppID: String) : () -> String {
    override fun invoke(): String {
        return buildString {
            // The app id itself is never logged, only whether one was given
            append("[PointHomeService] initServiceData called with lazyAppID='${if (lazyAppID.length > 0) "*****" else ""}'")
        }
    }
}
