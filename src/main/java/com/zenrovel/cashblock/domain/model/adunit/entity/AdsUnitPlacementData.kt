/*
 * One placement entry: an optional unit id, a unit value, a network name and a house flag with
 * optional house details.
 */
package com.zenrovel.cashblock.domain.model.adunit.entity

public data class AdsUnitPlacementData(
    val unitId: AdsPlacementUnit? = null,
    val unitValue : String,
    val networkName : String,
    val isHouseUnit : Boolean,
    val houseUnit: AdsUnitHouseData? = null,
)
