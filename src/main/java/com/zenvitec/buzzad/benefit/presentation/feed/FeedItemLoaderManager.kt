/*
 * Caches one item repository, one list item loader and one total-reward use case per feed
 * configuration, each in its own map under a key built from the serialized config. The loader and
 * the use case both get their repository through getFeedItemRepository, so configs with equal keys
 * share one repository instance. reset drops the loader and repository for a key but keeps the
 * cached use case. That use case's callback asks the manager again, so it reaches whatever
 * repository is cached at that moment. The companion holds one process-wide instance.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.util.Base64
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.CacheFeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.RemoteFeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.repository.FeedItemRepositoryImpl
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedListItemLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import io.reactivex.Completable

class FeedItemLoaderManager(private val unitManager: UnitManager) {
    /**
     * All three maps use the same key from buildCacheKey, so one config addresses one entry in
     * each.
     */
    private val feedListItemLoaders = HashMap<String, FeedListItemLoader>()
    private val feedItemRepositories = HashMap<String, FeedItemRepository>()
    private val totalRewardUseCases = HashMap<String, TotalRewardUseCase>()

    /**
     * Configs whose Java-serialized bytes match produce the same Base64 key. If serialization
     * throws, the key falls back to the config's hashCode text, so configs with equal hash codes
     * then share entries.
     */
    private fun buildCacheKey(config: FeedConfig): String {
        return try {
            ByteArrayOutputStream().use { baos ->
                ObjectOutputStream(baos).use { oos ->
                    oos.writeObject(config)
                    Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
                }
            }
        } catch (e: Exception) {
            config.hashCode().toString()
        }
    }

    fun getFeedItemRepository(feedConfig: FeedConfig): FeedItemRepository {
        val key = buildCacheKey(feedConfig)

        // A new repository pairs an empty-constructed cache source with a remote source bound to
        // this config and the manager's unitManager.
        return feedItemRepositories[key] ?: FeedItemRepositoryImpl(
            CacheFeedItemDataSource(),
            RemoteFeedItemDataSource(feedConfig, unitManager)
        ).also {
            feedItemRepositories[key] = it
        }
    }

    fun getFeedListItemLoader(
        feedConfig: FeedConfig
    ): FeedListItemLoader {
        val key = buildCacheKey(feedConfig)
        return feedListItemLoaders[key] ?: FeedListItemLoader(
            getFeedItemRepository(feedConfig)
        ).also {
            feedListItemLoaders[key] = it
        }
    }

    fun getTotalRewardUseCase(
        feedConfig: FeedConfig
    ): TotalRewardUseCase {
        val key = buildCacheKey(feedConfig)
        return totalRewardUseCases[key] ?: TotalRewardUseCase(object : TotalRewardUseCase.FeedItemRepositoryLoader {
            override fun loadRepository(): FeedItemRepository {
                return getFeedItemRepository(feedConfig)
            }
        }).also {
            totalRewardUseCases[key] = it
        }
    }

    /** Loads the first page of one part of the feed, so the feed opens with items at hand. */
    fun preload(feedConfig: FeedConfig, part: Int): Completable =
        getFeedListItemLoader(feedConfig).fetch(true, null, null, null, feedConfig.isArticlesEnabled).ignoreElement()

    fun reset(feedConfig: FeedConfig) {
        val key = buildCacheKey(feedConfig)
        feedListItemLoaders.remove(key)
        feedItemRepositories.remove(key)
    }

    companion object {
        private var instance: FeedItemLoaderManager? = null
        
        fun getInstance(unitManager: UnitManager): FeedItemLoaderManager {
            // Once an instance exists, the unitManager passed on later calls is ignored.
            return instance ?: FeedItemLoaderManager(unitManager).also {
                instance = it
            }
        }

        fun reset(feedConfig: FeedConfig) {
            instance?.reset(feedConfig)
        }
    }
}
