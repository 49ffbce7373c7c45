/*
 * Describes a tab, which refers to its sections by id through sectionIDList.
 */
package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * listType stores a raw Int, MIX by default.
 */
data class OfwTabData(
    val tabId: String = "",
    val tabName: String = "",
    val listType: Int = OfwListType.MIX.value,
    val sortOrder: Int = 0,
    val sectionIDList: List<String> = emptyList(),
)
