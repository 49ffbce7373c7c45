package com.zenrovel.cashblock.domain.model.support.entity

/**
 * Daily Show : 1, ( 최초 1회 보여줌 )
 * After 24 Hours : 2, ( 이후 표시 24시간 이후 )
 * Not Show : 3, ( 이후 표시를 하지 않음 )
 * After 7 Days : 4, ( 이후 표시를 7 이후 )
 */

enum class PopupDisplayType(val value: Int) {
    ONETIME(0x01),
    TODAY(0x02),
    NEVER(0x03),
    WEEK(0x04);

    /**
     * An Int overload, separate from Any.equals, comparing the stored code.
     */
    fun equals(value: Int): Boolean {
        return this.value == value
    }

    companion object {
        fun from(value: Int): PopupDisplayType {
            // Unknown codes fall back to ONETIME instead of throwing.
            return values().firstOrNull { it.value == value } ?: ONETIME
        }
    }
}
