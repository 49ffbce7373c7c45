/*
 * Runs once per subscription to the Single: it builds one request config and starts the ad load
 * and, if loadArticles is set, the article load, handing both listeners the same emitter and the
 * same four result and error holders.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlin.jvm.internal.Ref

/**
 * Asks for a page of ads and, when wanted, of articles at the same time; the listeners blend the
 * two once both have answered.
 */
internal class AdsWithArticleSubscriber(
    private val loadArticles: Boolean,
    private val source: RemoteFeedItemDataSource,
    private val refresh: Boolean,
    private val revenueTypes: Array<String>?,
    private val categories: Array<String>?,
    private val cpsCategories: Array<String>?,
) : SingleOnSubscribe<List<FeedListItem>> {
    override fun subscribe(emitter: SingleEmitter<List<FeedListItem>>) {
        // New holders on each subscribe, all starting null, so a later subscription never sees an
        // earlier one's answers.
        val adsResult = Ref.ObjectRef<List<Ad>?>()
        val articlesResult = Ref.ObjectRef<List<NativeArticle>?>()
        val adsError = Ref.ObjectRef<AdError?>()
        val articlesError = Ref.ObjectRef<AdError?>()
        val config = AdRequestConfig.Builder()
            .count(PAGE_SIZE)
            .refresh(refresh)
            .revenueTypes(revenueTypes)
            .categories(categories)
            .cpsCategories(cpsCategories)
            .build()
        source.adsLoader.loadAds(
            config,
            AdsLoadedListener(adsResult, source, emitter, articlesResult, adsError, articlesError, loadArticles)
        )
        // When false, only the ads listener exists and articlesResult stays null; the flag is
        // passed to that listener as well.
        if (loadArticles) {
            // Unlike loadAds, this takes the listener first, then the page size and refresh flag.
            source.articlesLoader.loadArticles(
                ArticlesLoadedListener(articlesError, source, emitter, adsResult, articlesResult, adsError, loadArticles),
                PAGE_SIZE,
                refresh
            )
        }
    }

    companion object {
        /**
         * Ads and articles both ask for this many items per page.
         */
        private const val PAGE_SIZE = 15
    }
}
