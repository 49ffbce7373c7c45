/*
 * Account origin from server text. from treats null or unknown text as GUEST.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class UserProviderType(val value: String) {
    GUEST("guest"),
    DIRECT("direct"),
    KAKAO("kakao"),
    RECOVERY("recovery");

    companion object {
        fun from(rawValue: String?): UserProviderType = values().firstOrNull { it.value == rawValue } ?: GUEST
    }
}
