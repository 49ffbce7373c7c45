/*
 * Describes one feed promotion: its source unit and placement plus resource IDs for the creative,
 * icon, title and CTA texts, with the description as literal text.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

data class FeedPromotion(
    val fromUnitId: String,
    val fromPlacementType: PlacementType,
    @DrawableRes val creativeId: Int,
    @DrawableRes val publisherIconId: Int,
    @StringRes val titleId: Int,
    @PluralsRes val titleWithBaseRewardId: Int?,
    val description: String,
    @StringRes
    val ctaId: Int,
    @PluralsRes
    val ctaWithBaseRewardId: Int
)
