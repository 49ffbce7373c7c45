/*
 * Holds one feed tab's name, its default request data and optional named filters, and picks which
 * request data to load for a filter.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

import com.google.gson.annotations.SerializedName

data class FeedTabConfig(
    @SerializedName("name") val name: String? = null,
    @SerializedName("data") val data: FeedRequestData? = null,
    @SerializedName("filters") val filters: List<FeedFilterConfig>? = null
) {
    /**
     * With no filterName and no filters, the tab's own data is returned; otherwise the first
     * filter whose name equals filterName supplies it.
     */
    fun getRequestData(filterName: String? = null): FeedRequestData? {
        // Return without filterName
        if (filterName == null) {
            if (this.filters == null) return this.data
        }

        return this.filters?.firstOrNull { it.name == filterName }?.data
    }

    fun getFirstRequestData(): FeedRequestData? {
        // Used when no filter is chosen: the first filter wins, and the tab's data is used when
        // filters is null or empty.
        return filters?.getOrNull(0)?.data ?: this.data
    }
}
