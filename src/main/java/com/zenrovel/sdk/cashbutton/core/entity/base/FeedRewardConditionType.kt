/*
 * Condition for a feed reward, from server text. from gives NONE for null or for anything other
 * than "action".
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class FeedRewardConditionType(val value: String) {
    NONE("none"),
    ACTION("action");

    companion object {
        fun from(rawValue: String?): FeedRewardConditionType = values().firstOrNull { it.value == rawValue } ?: NONE
    }
}
