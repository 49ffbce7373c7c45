package com.zenrovel.sdk.cashbutton.core.entity.base

enum class UserGenderType(val value: String) {
    NONE(""),
    MALE("M"),
    FEMALE("F");

    companion object {
        fun from(rawValue: String?): UserGenderType = values().firstOrNull { it.value == rawValue } ?: NONE
    }
}
