/*
 * Maps message type strings to constants; unmatched text, including a different case, yields null.
 */
package com.zenrovel.pointhome.builder.websdk.types

enum class ActionType(val value: String) {
    REQUEST("request"),
    AUTH("auth"),
    OPEN("open");

    companion object {
        fun fromValue(value: String): ActionType? = entries.find { it.value == value }
    }
}
