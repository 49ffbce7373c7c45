package com.zenrovel.sdk.cashbutton.core.entity.base

/**
 * Enter and exit animations handed to Activity.start; NONE keeps the system transition.
 */
enum class ActivityTransitionType(val value: Pair<Int, Int>?) {
    NONE(null)
}
