/*
 * Maps the landing names the server sends to screen targets. from needs the exact lowercase text,
 * and gives NONE for null or unknown names.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class AppLandingType(val value: String) {
    NONE("none"),
    OFFERWALL("offerwall"),
    NEWS_PICK("news_pick"),
    USE_CASH("use_cash"),
    INVENTORY("inventory"),
    NOTICE("notice"),
    INVITE("invite"),
    ROULETTE("roulette"),
    PICK("pick"),
    BANKING("banking"),
    EXTERNAL_LINK("external_link"),
    FROM_NOTIFICATION("from_notification");

    companion object {
        fun from(rawValue: String?): AppLandingType = values().firstOrNull { it.value == rawValue } ?: NONE
    }
}
