/*
 * Device platform by number. from returns NONE for any number outside 0 to 2.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class AppOSType(val value: Int) {
    NONE(0),
    ANDROID(1),
    IOS(2);

    companion object {
        fun from(rawValue: Int): AppOSType = values().firstOrNull { it.value == rawValue } ?: NONE
    }
}
