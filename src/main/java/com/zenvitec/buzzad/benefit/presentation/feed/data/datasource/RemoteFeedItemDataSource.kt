/*
 * Serves feed items by loading ads and articles remotely and blending them, and does nothing
 * locally. Each load wraps a subscriber in a Single. The subscriber receives this instance and can
 * reach the current loaders, blender and config. reset swaps in new loaders for the same unit, so
 * it affects loads that start after the call. Saving is not supported.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleLoader
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.blender.Blender
import com.zenvitec.buzzad.benefit.presentation.feed.blender.DefaultBlender
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.Single

/**
 * 서버에서 광고와 아티클을 불러와 피드 아이템으로 블렌딩하는 원격 데이터 소스
 */
internal class RemoteFeedItemDataSource(
    val feedConfig: FeedConfig,
    val blender: Blender,
    var adsLoader: AdsLoader,
    var articlesLoader: NativeArticleLoader,
) :
    FeedItemDataSource {

    /**
     * This is captured once from feedConfig and reused by reset, so recreated loaders target the
     * same unit.
     */
    private val unitId = feedConfig.unitId

    /**
     * This constructor builds default parts, with a DefaultBlender taken from the unit's benefit
     * settings and loaders bound to the config's unit id.
     */
    constructor(feedConfig: FeedConfig, unitManager: UnitManager) : this(
        feedConfig,
        DefaultBlender(unitManager.getBenefitSettings(feedConfig.unitId)),
        AdsLoader(feedConfig.unitId),
        NativeArticleLoader(feedConfig.unitId),
    )

    /**
     * The new loaders replace the old ones. Because the vars are read through this instance,
     * subscriptions made after reset use the new loaders.
     */
    override fun reset() {
        adsLoader = AdsLoader(unitId)
        articlesLoader = NativeArticleLoader(unitId)
    }

    override fun load(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean,
    ): Single<List<FeedListItem>> {
        // Single.create runs the subscriber on each subscription, so every subscribe starts a new
        // load with these arguments.
        return Single.create(AdsWithArticleSubscriber(loadArticles, this, refresh, revenueTypes, categories, cpsCategories))
    }

    @Throws(IllegalAccessException::class)
    override fun save(feedListItems: List<FeedListItem>) {
        // This always throws. Persisting feed items must go through a data source other than this
        // remote one.
        throw IllegalAccessException("Remote does not support saving items")
    }

    companion object
}
