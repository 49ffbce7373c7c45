package com.zenrovel.sdk.cashbutton.core.entity.base

/**
 * Enter and exit animations handed to Activity.start; NONE passes no animation (0, 0).
 */
enum class ActivityTransitionType(val value: Pair<Int, Int>) {
    NONE(Pair(0, 0))
}
