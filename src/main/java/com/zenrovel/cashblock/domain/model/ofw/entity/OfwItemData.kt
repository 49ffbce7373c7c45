package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * One offerwall campaign of a section or category.
 */
data class OfwItemData(
    val advertiseId: String = "",
    val title: String = "",
    val reward: Int = 0,
)
