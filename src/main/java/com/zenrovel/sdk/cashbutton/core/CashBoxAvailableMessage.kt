/*
 * Log text comparing the current CashBox availability flag with a supplied value.
 */
package com.zenrovel.sdk.cashbutton.core

internal class CashBoxAvailableMessage(val value: Boolean) : () -> String {
    override fun invoke(): String =
        "AppDataStore#CashBox ->  { field: ${AppDataStore.CashBox.isAvailable}, value: $value } "
}
