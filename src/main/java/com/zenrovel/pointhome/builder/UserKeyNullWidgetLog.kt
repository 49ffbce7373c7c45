/*
 * Supplies the same prefixed null user key line as UserKeyNullServiceLog.
 */
package com.zenrovel.pointhome.builder

internal object UserKeyNullWidgetLog : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] UserKey is Null"
    }
}
