/*
 * Turns a stored config record into the domain FeedRemoteConfig, converting each tab's and each
 * filter's request data with the private transform.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.mapper

import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestData
import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedFilterConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedTabConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestData as DomainRequestData

internal class FeedRemoteConfigMapper {
    fun transform(record: FeedRemoteConfigRecord): FeedRemoteConfig {
        val config = record.configRemote
        // A null config or a null tab list maps to no tabs, which makes isSuccess false.
        val tabs = config?.tabs.orEmpty().map { tab ->
            FeedTabConfig(
                name = tab.title,
                data = transform(tab.requestData),
                filters = tab.filters?.map { FeedFilterConfig(it.title, transform(it.requestData)) },
            )
        }
        return FeedRemoteConfig(
            tabNames = tabs.map { it.name.orEmpty() },
            filterNames = tabs.map { tab -> tab.filters?.mapNotNull { it.name } },
            tabs = tabs,
            isSuccess = config != null && tabs.isNotEmpty(),
            isAutoLoadingEnabled = config?.autoLoadingEnabled ?: true,
        )
    }

    private fun transform(data: FeedRequestData?): DomainRequestData? = data?.let {
        val query = it.adConfig?.queryConfig
        DomainRequestData(
            revenueTypes = query?.revenueTypes?.toTypedArray(),
            categories = query?.categories?.toTypedArray(),
            cpsCategories = query?.cpsCategories?.toTypedArray(),
            shouldLoadArticle = it.contentConfig?.isArticleExcluded != true,
        )
    }
}
