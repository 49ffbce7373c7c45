package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * How a tab lists its sections; the tab stores the raw value.
 */
enum class OfwListType(val value: Int) {
    MIX(0)
}
