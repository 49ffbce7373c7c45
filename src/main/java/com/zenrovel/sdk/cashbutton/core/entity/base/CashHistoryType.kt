/*
 * Kind of cash history entry by number, cancel included. from turns any unknown number into NONE.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class CashHistoryType(val value: Int) {
    NONE(0),
    ACCUMULATE(1),
    USE(2),
    CANCEL(3);

    companion object {
        fun from(rawValue: Int): CashHistoryType = values().firstOrNull { it.value == rawValue } ?: NONE
    }
}
