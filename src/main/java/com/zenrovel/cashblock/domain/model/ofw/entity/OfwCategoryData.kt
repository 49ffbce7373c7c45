/*
 * Groups item entries under a category id, name and sort order, all defaulting to empty or zero.
 */
package com.zenrovel.cashblock.domain.model.ofw.entity

data class OfwCategoryData(
    val categoryId: String = "",
    val categoryName: String = "",
    val categorySortOrder: Int = 0,
    val items: List<OfwItemData> = arrayListOf(),
)
