/*
 * Gson maps the ad query filters. Each list is null when its JSON key (revenue_types, category,
 * cps_category) is missing.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedAdQueryParamsConfig(
    @SerializedName("revenue_types")
    val revenueTypes: List<String>? = null,
    @SerializedName("category")
    val categories: List<String>? = null,
    @SerializedName("cps_category")
    val cpsCategories: List<String>? = null,
)
