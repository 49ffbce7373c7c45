/*
 * Pick list kind by number. from returns NONE for any unknown number.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class PickItemListType(val value: Int) {
    NONE(0),
    PICK(1),
    PURCHASE(2);

    companion object {
        fun from(rawValue: Int): PickItemListType = values().firstOrNull { it.value == rawValue } ?: NONE
    }
}
