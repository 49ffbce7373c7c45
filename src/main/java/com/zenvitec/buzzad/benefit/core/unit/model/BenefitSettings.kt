/*
 * A unit's banner placement settings and base reward.
 */
package com.zenvitec.buzzad.benefit.core.unit.model

data class BenefitSettings(
    val isBannerActive: Boolean,
    val bannerFirstPosition: Int,
    val bannerRatio: Int,
    val baseReward: Int,
)
