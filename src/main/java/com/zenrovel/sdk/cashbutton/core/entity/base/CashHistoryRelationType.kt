/*
 * Direction of a cash history entry, by number. from turns any unknown number into NONE.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class CashHistoryRelationType(val value: Int) {
    NONE(0),
    ACCUMULATE(1),
    USE(2);

    companion object {
        fun from(rawValue: Int): CashHistoryRelationType = values().firstOrNull { it.value == rawValue } ?: NONE
    }
}
