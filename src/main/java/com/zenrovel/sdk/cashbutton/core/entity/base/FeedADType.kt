/*
 * Feed ad billing kind, from server text. from gives NONE for null or unknown text.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class FeedADType(val value: String) {
    NONE("none"),
    CPM("cpm"),
    CPC("cpc");

    companion object {
        fun from(rawValue: String?): FeedADType = values().firstOrNull { it.value == rawValue } ?: NONE
    }
}
