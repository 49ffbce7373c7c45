/*
 * Required pair of image and landing URLs that placement entries hold as their house unit.
 */
package com.zenrovel.cashblock.domain.model.adunit.entity

public data class AdsUnitHouseData(
    val imageUrl: String,
    val landingUrl: String,
)
