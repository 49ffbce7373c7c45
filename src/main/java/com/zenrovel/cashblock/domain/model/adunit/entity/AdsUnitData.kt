/*
 * Module-internal ad unit configuration made of string identifiers, each empty by default, plus
 * its placement entries.
 */
package com.zenrovel.cashblock.domain.model.adunit.entity

internal data class AdsUnitData(
    val placementId: String = "",
    val placementName: String = "",
    val placementAppKey: String = "",
    val placementUnit: String = "",
    val placementList: MutableList<AdsUnitPlacementData> = mutableListOf(),
)
