/*
 * Gender by its one-letter server code. from gives NONE for any other code, and toNameValue gives
 * the Korean display label.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class UserGenderType(val value: String) {
    NONE(""),
    MALE("M"),
    FEMALE("F");

    fun toNameValue(): String = when (this) {
        MALE -> "남성"
        FEMALE -> "여성"
        NONE -> ""
    }

    companion object {
        fun from(rawValue: String?): UserGenderType = values().firstOrNull { it.value == rawValue } ?: NONE
    }
}
