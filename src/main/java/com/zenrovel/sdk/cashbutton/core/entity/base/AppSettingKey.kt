package com.zenrovel.sdk.cashbutton.core.entity.base

/**
 * Settings sections that can be fetched on their own.
 */
enum class AppSettingKey(val value: String) {
    SNOOZE("snooze")
}
