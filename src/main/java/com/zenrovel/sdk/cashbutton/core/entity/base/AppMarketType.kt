/*
 * Names the app market from server text. from returns GooglePlayStore for null or for any name it
 * does not match.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class AppMarketType(val value: String?) {
    GooglePlayStore("google"),
    OneStore("onestore");

    companion object {
        fun from(rawValue: String?): AppMarketType = values().firstOrNull { it.value == rawValue } ?: GooglePlayStore
    }
}
