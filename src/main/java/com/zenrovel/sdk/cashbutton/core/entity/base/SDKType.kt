/*
 * Integration mode from server text. from matches exactly and case-sensitively, and returns NONE
 * for null or unmatched text.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class SDKType(val value: String) {
    NONE(""),
    BUTTON("button"),
    CHANNELING_DIRECT("channeling_direct"),
    CHANNELING_DIRECT2("channeling_direct2");

    companion object {
        fun from(rawValue: String?): SDKType = values().firstOrNull { it.value == rawValue } ?: NONE
    }
}
