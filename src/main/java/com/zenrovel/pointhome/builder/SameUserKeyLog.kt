/*
 * Builds the log line for an unchanged user key, including the key itself in full.
 */
package com.zenrovel.pointhome.builder

internal class SameUserKeyLog(private val userKey: String) : () -> String {
    override fun invoke(): String {
        return buildString {
            append("[PointHomeService] The user key is the same as before. : $userKey")
        }
    }
}
