/*
 * Pick list state by number. from returns NONE for any unknown number.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class PickItemListStateType(val value: Int) {
    NONE(0),
    PROGRESS(1),
    CLOSED(2);

    companion object {
        fun from(rawValue: Int): PickItemListStateType = values().firstOrNull { it.value == rawValue } ?: NONE
    }
}
