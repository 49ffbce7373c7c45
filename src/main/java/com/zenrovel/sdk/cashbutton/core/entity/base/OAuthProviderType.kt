/*
 * Login provider from server text. With only one entry, from always returns KAKAO.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class OAuthProviderType(val value: String) {
    KAKAO("kakao");

    companion object {
        fun from(rawValue: String?): OAuthProviderType = values().firstOrNull { it.value == rawValue } ?: KAKAO
    }
}
