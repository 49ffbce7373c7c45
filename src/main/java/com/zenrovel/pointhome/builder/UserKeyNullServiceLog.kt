/*
 * Supplies the prefixed null user key line, without a trailing period.
 */
package com.zenrovel.pointhome.builder

internal object UserKeyNullServiceLog : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] UserKey is Null"
    }
}
