/*
 * Inventory row kind by number. An unknown number counts as VOUCHER, never as SECTION.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class InventoryItemType(val value: Int) {
    SECTION(0),
    VOUCHER(1),
    CASH(2);

    companion object {
        fun from(rawValue: Int): InventoryItemType = values().firstOrNull { it.value == rawValue } ?: VOUCHER
    }
}
