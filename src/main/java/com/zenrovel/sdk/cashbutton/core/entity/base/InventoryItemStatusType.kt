/*
 * Inventory item status by number. from treats any unknown number as UNCHECKED rather than raising
 * an error.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class InventoryItemStatusType(val value: Int) {
    UNCHECKED(0),
    CHECKED(1),
    USED(2),
    EXPIRED(3);

    companion object {
        fun from(rawValue: Int): InventoryItemStatusType = values().firstOrNull { it.value == rawValue } ?: UNCHECKED
    }
}
