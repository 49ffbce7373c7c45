package com.zenrovel.sdk.cashbutton.core.entity.base

/**
 * Feed sections, by their page position.
 */
enum class FeedSectionType(val value: Int) {
    CONTENT(0),
    SHOPPING(1)
}
