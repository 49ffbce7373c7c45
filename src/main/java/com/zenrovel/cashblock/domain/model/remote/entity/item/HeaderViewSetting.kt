/*
 * Holds header view options, which are a close style for the main view and three menu switches
 * that are all off by default.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class HeaderViewSetting(
    val mainViewCloseType: CloseType = CloseType.DEFAULT,
    val allowMenuHelp: Boolean = false,
    val allowMenuSupport: Boolean = false,
    val allowMenuMore: Boolean = false
) {
    enum class CloseType(val value: Int) {
        DEFAULT(0),
        ARROW(1);

        companion object {
            /**
             * Any unmatched value, such as 5, falls back to DEFAULT instead of failing.
             */
            fun from(value: Int): CloseType {
                return CloseType.values().firstOrNull { it.value == value } ?: DEFAULT
            }
        }
    }
}
