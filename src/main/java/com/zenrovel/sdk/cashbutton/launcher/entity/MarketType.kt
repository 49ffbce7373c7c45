package com.zenrovel.sdk.cashbutton.launcher.entity

/**
 * The store the host app was installed from.
 */
enum class MarketType {
    GooglePlayStore,
    OneStore
}
