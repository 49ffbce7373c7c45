/*
 * Maps message subject strings to constants; fromValue needs an exact, case-sensitive match,
 * otherwise it returns null.
 */
package com.zenrovel.pointhome.builder.websdk.types

enum class ActionSubject(val value: String) {
    ADID("adid"),
    TOKEN("token"),
    REQUEST("request"),
    EXPIRE("expire"),
    SETTING("setting");

    companion object {
        fun fromValue(value: String): ActionSubject? = entries.find { it.value == value }
    }
}
