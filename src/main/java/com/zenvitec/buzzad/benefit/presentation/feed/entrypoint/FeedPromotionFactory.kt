/*
 * Builds the fixed carousel FeedPromotion for one unit from resources bundled in the feed module.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

import com.zenvitec.buzzad.benefit.presentation.feed.R

internal class FeedPromotionFactory(private val unitId: String) {
    /**
     * Leaves the base-reward title null and the description empty; the plural CTA is swapped in by
     * the view once a base reward amount arrives.
     */
    fun buildForCarousel(): FeedPromotion {
        return FeedPromotion(
            fromUnitId = unitId,
            fromPlacementType = PlacementType.CAROUSEL,
            creativeId = R.drawable.bzv_feed_promotion_creative,
            publisherIconId = R.drawable.bzv_feed_promotion_publisher_icon,
            titleId = R.string.bz_feed_promotion_title,
            titleWithBaseRewardId = null,
            description = "",
            ctaId = R.string.bz_feed_promotion_cta,
            ctaWithBaseRewardId = R.plurals.bz_feed_promotion_cta_with_reward
        )
    }
}
