package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

/**
 * The feed's layout as the server sets it: its tabs, each tab's filters and what each asks for,
 * and the feed features that are switched on.
 */
data class FeedRemoteConfig(
    val tabNames: List<String>,
    val filterNames: List<List<String>?>?,
    val tabs: List<FeedTabConfig>,
    val isSuccess: Boolean = true,
    val isAutoLoadingEnabled: Boolean = true,
    val isDailyRewardEnabled: Boolean = false,
    val isFeedRouletteEnabled: Boolean = false,
    val dailyRewardInterstitialAdBannerPlacementId: String = "",
    val dailyRewardInterstitialAdUnitId: String = "",
    val dailyRewardDetailAdBannerPlacementId: String = "",
    val feedAdDynamicBannerPlacementId: String = "",
) {
    fun getRequestData(tabIndex: Int, filterName: String?): FeedRequestData? =
        tabs.getOrNull(tabIndex)?.let { tab ->
            if (filterName == null) tab.getFirstRequestData() else tab.getRequestData(filterName)
        }

    fun getFilterNames(tabIndex: Int): List<String> =
        tabs.getOrNull(tabIndex)?.filters?.mapNotNull { it.name }.orEmpty()

    fun isFilterUiEnabled(tabIndex: Int): Boolean = getFilterNames(tabIndex).size > 1
}
