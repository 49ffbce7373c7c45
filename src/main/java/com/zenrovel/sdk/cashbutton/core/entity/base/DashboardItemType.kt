/*
 * Dashboard entries keyed by the server's type name. value returns the same text as typeName. from
 * matches that text exactly, so null, unknown or differently cased names give NONE: "Feed" gives
 * NONE, while "feed" gives FEED.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class DashboardItemType(val typeName: String) {
    NONE("none"),
    DEFAULT_CASH("default_cash"),
    DEFAULT_OFFERWALL("default_offerwall"),
    DEFAULT_FRIEND_INVITE("default_friend_invite"),
    DEFAULT_INVENTORY("default_inventory"),
    DEFAULT_NEWS_PICK("default_news_pick"),
    OFFERWALL("offerwall"),
    BANKING("banking"),
    PURCHASE("purchase"),
    PICK("pick"),
    NAVERPAY("naverpay"),
    EXCHANGE("exchange"),
    MENU_MORE("menu_more"),
    FEED("feed"),
    NEWS("news");

    val value: String
        get() = typeName

    companion object {
        fun from(rawValue: String?): DashboardItemType = values().firstOrNull { it.typeName == rawValue } ?: NONE
    }
}
