/*
 * Bundles a section's identity, title, sort order and lists.
 */
package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * Every field has a default, so an empty section needs no arguments; only completedItems can be
 * reassigned.
 */
data class OfwSectionData(
    val sectionId: String = "",
    val sectionName: String = "",
    val sectionTitle: String = "",
    val sectionSortOrder: Int = 0,
    val items: MutableList<OfwItemData> = mutableListOf(),
    val categories: MutableList<OfwCategoryData> = mutableListOf(),
    var completedItems: MutableList<OfwItemData> = mutableListOf(),
)
