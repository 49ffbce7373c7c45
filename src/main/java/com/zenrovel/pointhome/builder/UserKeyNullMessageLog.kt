/*
 * Supplies the prefixed null user key line, ending in a period.
 */
package com.zenrovel.pointhome.builder

internal object UserKeyNullMessageLog : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] UserKey is Null."
    }
}
