package com.zenrovel.pointhome.advertise.entity

import com.zenrovel.cashblock.unit.adcash.BannerAdSize

/**
 * What a page asks to load: the ad size and the ad server's placement id.
 */
internal data class ADLoadEntity(val adSize: BannerAdSize, val placementID: String)
