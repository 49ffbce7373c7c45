/*
 * Supplies a null user key line without the [PointHomeService] prefix.
 */
package com.zenrovel.pointhome.builder

internal object UserKeyNullLog : () -> String {
    override fun invoke(): String {
        return "UserKey is Null"
    }
}
