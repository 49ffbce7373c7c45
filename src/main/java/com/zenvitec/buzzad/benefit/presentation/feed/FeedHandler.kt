/*
 * Gives code outside the feed screen access to one unit's feed. It preloads items, reports counts
 * and the first ad or article from the cached list, asks for the total reward, and launches the
 * bottom-sheet feed activity. Its dependencies come from the feed component that the provider
 * registered under "BuzzAdBenefit" builds for the given FeedConfig. Both secondary constructors
 * then assign feedConfig explicitly. The count and first-item reads call the loader's loadCache
 * each time instead of loading anything themselves.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.domain.PreloaderUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.dagger.base.Injection
import com.zenvitec.dagger.base.qualifier.AppId
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The feed of one unit as the host and the pop use it without its screen: preloading, what was
 * loaded, and opening the feed screen.
 */
class FeedHandler internal constructor() {
    @Inject
    lateinit var feedConfig: FeedConfig

    @Inject
    lateinit var privacyPolicyManager: PrivacyPolicyManager

    @Inject
    lateinit var unitManager: UnitManager

    @Inject
    @AppId
    lateinit var appId: String

    @Inject
    internal lateinit var feedItemLoaderManager: FeedItemLoaderManager

    @Inject
    internal lateinit var totalRewardUseCase: TotalRewardUseCase

    @Inject
    internal lateinit var preloaderUseCase: PreloaderUseCase

    /**
     * When no provider is registered under that key, the safe calls skip injection without an
     * error. The three internal fields then stay unset, yet preload and the cache reads need them.
     * The four arguments are assigned after inject, so they replace whatever the component
     * supplied.
     */
    constructor(feedConfig: FeedConfig, unitManager: UnitManager, appId: String, privacyPolicyManager: PrivacyPolicyManager) : this() {
        (Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?)?.getFeedComponent(feedConfig)?.inject(this)
        this.feedConfig = feedConfig
        this.unitManager = unitManager
        this.appId = appId
        this.privacyPolicyManager = privacyPolicyManager
    }

    /** Builds the handler of feedConfig's unit; reset first drops what was loaded for it before. */
    constructor(feedConfig: FeedConfig, reset: Boolean) : this() {
        // The reset runs before the provider lookup, so it happens even if the lookup then throws.
        if (reset) FeedItemLoaderManager.reset(feedConfig)
        val provider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        provider.getFeedComponent(feedConfig).inject(this)
        // Assigned after inject, so this exact config is the one used, even if the component
        // supplied another instance.
        this.feedConfig = feedConfig
    }

    interface FeedPreloadListener {
        fun onPreloaded()
        fun onError(adError: AdError)
    }

    /**
     * Lets the public BuzzAdFeed load listener be passed where a FeedPreloadListener is expected,
     * mapping onPreloaded to onSuccess.
     */
    class FeedLoadCallback(private val listener: BuzzAdFeed.FeedLoadListener) : FeedPreloadListener {
        override fun onPreloaded() = listener.onSuccess()
        override fun onError(adError: AdError) = listener.onError(adError)
    }

    fun preload(listener: FeedPreloadListener) {
        // Results are delivered on the Android main thread, so listener callbacks may touch views.
        // An error that is not already an AdError is wrapped in a new AdError built around it.
        preloaderUseCase.preload()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { listener.onPreloaded() },
                { listener.onError(it as? AdError ?: AdError(it)) }
            )
    }

    /**
     * Does exactly what preload does.
     */
    fun preloadNativeAd(listener: FeedPreloadListener) = preload(listener)

    /**
     * Every getter below calls this afresh instead of holding a list, so each read reflects the
     * cache at that moment.
     */
    private fun cachedItems(): List<FeedListItem> = feedItemLoaderManager.getFeedListItemLoader(feedConfig).loadCache()

    /**
     * Counts AdHolder entries only. A cache of [AdHolder, Article, AdHolder] gives 2 here and 1
     * from getArticlesSize, and any other item kind counts toward neither.
     */
    fun getAdsSize(): Int = cachedItems().count { it is FeedListItem.AdHolder }

    fun getArticlesSize(): Int = cachedItems().count { it is FeedListItem.Article }

    /**
     * Null when the cache holds no AdHolder. Only the first AdHolder is looked at.
     */
    val firstNativeAd: NativeAd?
        get() = cachedItems().filterIsInstance<FeedListItem.AdHolder>().firstOrNull()?.nativeAd

    fun getFirstNativeArticle(): NativeArticle? =
        cachedItems().filterIsInstance<FeedListItem.Article>().firstOrNull()?.nativeArticle

    fun getTotalReward(): Int = totalRewardUseCase()

    /** Opens the feed as a bottom sheet over the current screen. */
    @JvmOverloads
    fun startFeedActivity(context: Context, entryPoint: EntryPoint? = null) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start the
        // screen. The config travels as a Serializable extra. The entry point sits in a nested
        // bundle under EXTRA_BUNDLE and may be null.
        val intent = Intent(context, FeedBottomSheetActivity::class.java)
            .putExtra(FeedBottomSheetActivity.EXTRA_FEED_CONFIG, feedConfig)
            .putExtra(FeedBottomSheetActivity.EXTRA_BUNDLE, Bundle().apply {
                putParcelable(FeedBottomSheetActivity.EXTRA_ENTRY_POINT, entryPoint)
            })
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
