/*
 * Parameters for one feed load: whether to refresh, the ad filters, and whether articles load.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain.model

class FeedLoadRequest(
    val refresh: Boolean,
    val revenueTypes: Array<String>?,
    val categories: Array<String>?,
    val cpsCategories: Array<String>?,
    val loadArticles: Boolean,
)
