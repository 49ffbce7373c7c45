package com.zenrovel.sdk.cashbutton.core.entity.base

/**
 * How often a popup notice may show again.
 */
enum class PopupNoticeType {
    NONE,
    ONETIME,
    NEVER,
    TODAY
}
