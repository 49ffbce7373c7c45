package com.zenrovel.sdk.cashbutton.core.entity.base

/**
 * Tabs of the dashboard bottom menu.
 */
enum class BottomTabMenuType {
    NONE,
    FEED,
    NEWS,
    OFFERWALL,
    INVENTORY,
    USE,
    MORE
}
