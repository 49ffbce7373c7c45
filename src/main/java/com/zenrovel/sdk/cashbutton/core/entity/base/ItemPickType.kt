/*
 * Pick or purchase, from server text. from defaults null or unknown text to PICK.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class ItemPickType(val value: String) {
    PICK("pick"),
    PURCHASE("purchase");

    companion object {
        fun from(rawValue: String?): ItemPickType = values().firstOrNull { it.value == rawValue } ?: PICK
    }
}
