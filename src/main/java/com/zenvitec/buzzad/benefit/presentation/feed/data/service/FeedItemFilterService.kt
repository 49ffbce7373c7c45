package com.zenvitec.buzzad.benefit.presentation.feed.data.service

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

/**
 * Picks the kept items a feed list shows: ads of the asked revenue types (a leading "-" excludes a
 * type), shopping ads of the asked categories, and articles only when they are asked for.
 */
internal class FeedItemFilterService {
    fun filter(items: List<FeedListItem>, revenueTypes: Array<String>?, cpsCategories: Array<String>?, loadArticles: Boolean): List<FeedListItem> =
        items.filter { item ->
            when (item) {
                is FeedListItem.Article -> loadArticles
                is FeedListItem.AdHolder -> matchesRevenueType(item.ad.revenueType, revenueTypes) &&
                    (item !is FeedListItem.CpsAd || cpsCategories == null || item.ad.product?.category in cpsCategories)
                else -> true
            }
        }

    private fun matchesRevenueType(revenueType: String?, revenueTypes: Array<String>?): Boolean {
        if (revenueTypes.isNullOrEmpty()) return true
        val type = revenueType?.lowercase() ?: return false
        val excluded = revenueTypes.filter { it.startsWith("-") }.map { it.substring(1).lowercase() }
        val included = revenueTypes.filterNot { it.startsWith("-") }.map { it.lowercase() }
        return type !in excluded && (included.isEmpty() || type in included)
    }
}
