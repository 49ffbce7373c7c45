/*
 * Drives a feed screen: it holds off fetching until remote config, a tab index, a resume and the
 * allocatable flag are all present, then fetches feed items and blends in banners. Around the
 * items it adds a filter header, an error row and a privacy row, then loads SDK ads and banners.
 * Ad ids that fail to fill go into filteredAdIdList and are dropped the next time the list is
 * rebuilt from cache. Loading state comes from a list of LoadingType tokens that an observer
 * mirrors into loading. setFeedAllocatable must be called before the first successful
 * loadIfConfigured, or that call sets filterNames and returns without loading.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.ad.FeedBannerProviderLoader
import com.zenvitec.buzzad.benefit.presentation.feed.ad.FeedSdkAdsLoader
import com.zenvitec.buzzad.benefit.presentation.feed.blender.BannerBlender
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedListItemLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.filter.FeedFilter
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.lib.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * feedRemoteConfigService is not stored; it is only subscribed to in init. When benefitSettings is
 * null, banners are never blended into the list.
 */
class FeedAdViewModel(
    private val context: Context,
    private val sdkLoader: FeedSdkAdsLoader,
    private val bannerProviderLoader: FeedBannerProviderLoader,
    private val feedListItemLoader: FeedListItemLoader,
    private val totalRewardUseCase: TotalRewardUseCase,
    feedRemoteConfigService: FeedRemoteConfigService,
    private val eventTracker: FeedEventTracker,
    private val benefitSettings: BenefitSettings?,
) : ViewModel() {

    val filterNames = MutableLiveData<List<String>>()
    val isFilterVisible = MutableLiveData(false)
    val feedListItems = MutableLiveData<List<FeedListItem>>()
    val loading = MutableLiveData(false)
    val error = MutableLiveData<AdError>()
    val changedSdkItemIndex = MutableLiveData<Int>()
    val remoteConfig = MutableLiveData<FeedRemoteConfig>()
    /**
     * Null means not yet known, and every load path then returns without doing anything; false
     * replaces the feed with the privacy-policy error view.
     */
    private var feedAllocatable: Boolean? = null
    val sessionId = MutableLiveData<String>()
    /**
     * An empty string means no filter; every request path turns it into a null filter before
     * calling getRequestData.
     */
    private val _currentFilter = MutableLiveData("")
    val currentFilter: LiveData<String>
        get() = _currentFilter
    /**
     * Only grows and is never cleared, not even by load(true), so a removed ad stays hidden for
     * the life of the ViewModel.
     */
    private val filteredAdIdList = mutableSetOf<Long>()
    /**
     * Each running loader adds one token, so duplicates are allowed; the observer in init sets
     * loading to true whenever the list is non-empty.
     */
    private val loadingTypes = MutableLiveData<MutableList<LoadingType>>(mutableListOf())
    /**
     * A var because load(true) replaces it with a fresh instance after clearing the old one.
     */
    private var disposables = CompositeDisposable()
    /**
     * Reset by onTabSelected and onFilterChanged and raised by increaseRetryCount; nothing in this
     * class reads it.
     */
    var retryCount = 0
        private set
    /**
     * -1 means no tab yet, which blocks loadIfConfigured and trackFilterClickEvent.
     */
    private var tabIndex: Int = -1
    private var resumed: Boolean = false

    private val _feedDynamicBannerPlacementId = MutableLiveData<String>()
    val feedDynamicBannerPlacementId: LiveData<String>
        get() = _feedDynamicBannerPlacementId

    private val bannerBlender = BannerBlender()

    /**
     * Returns the first configured filter only when the filter UI is on for this tab; otherwise it
     * returns "", meaning no filter.
     */
    private fun getFirstFilterName(config: FeedRemoteConfig?): String {
        return if (config?.isFilterUiEnabled(tabIndex) == true) {
            config.getFilterNames(tabIndex)[0]
        } else {
            ""
        }
    }

    /**
     * Row layout is an optional Filter header, then either ErrorView (no items) or the items, then
     * PrivacyPolicy, which is always last. Example: filter visible, three items, banners off gives
     * [Filter, a, b, c, PrivacyPolicy], five rows.
     */
    private fun buildFeedListItems(items: List<FeedListItem>): List<FeedListItem> {
        val feedListItems = mutableListOf<FeedListItem>()

        if (isFilterVisible.value == true) {
            feedListItems.add(FeedListItem.Filter(filterNames.value ?: emptyList()))
        }
        if (items.isEmpty()) {
            // On a privacy-policy error the filter header is dropped, so only ErrorView and
            // PrivacyPolicy remain.
            if (this.error.value?.adErrorType == AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED && feedListItems.isNotEmpty()) {
                feedListItems.clear()
            }

            feedListItems.add(FeedListItem.ErrorView)
        } else {
            val blendedItems = mutableListOf<FeedListItem>()
            if (benefitSettings?.isBannerActive == true) {
                blendedItems.addAll(
                    bannerBlender.invoke(
                        items,
                        benefitSettings.bannerFirstPosition,
                        benefitSettings.bannerRatio,
                    ),
                )
            } else {
                blendedItems.addAll(items)
            }
            feedListItems.addAll(blendedItems)
        }
        feedListItems.add(FeedListItem.PrivacyPolicy)
        return feedListItems
    }

    /**
     * Skipped while any loader token is present, so no empty error is reported before pending SDK,
     * banner or HTML loads finish.
     */
    private fun checkEmptyError() {
        if (loading.value == true) {
            return
        }

        // There is no item to visible without loader items
        if (!itemsAvailable()) {
            error.value = AdError(AdError.AdErrorType.EMPTY_RESPONSE)
        }
    }

    private fun addLoadingType(loadingType: LoadingType) {
        // Copies and reassigns the list rather than mutating it, because only a new value reaches
        // the init observer that recomputes loading.
        val currentData = loadingTypes.value?.toMutableList() ?: mutableListOf()
        currentData.add(loadingType)
        loadingTypes.value = currentData
    }

    private fun removeLoadingType(loadingType: LoadingType) {
        val currentData = loadingTypes.value?.toMutableList() ?: mutableListOf()
        currentData.remove(loadingType)
        loadingTypes.value = currentData
    }

    init {
        // observeForever takes no lifecycle owner, so the observer stays attached for as long as
        // the ViewModel lives.
        loadingTypes.observeForever { types -> loading.value = types.isNotEmpty() }
        disposables.add(
            feedRemoteConfigService.feedRemoteConfig
                .subscribe({ nonAdItems ->
                    remoteConfig.value = nonAdItems
                    // Every config emission tries to load, but once filterNames is set, later
                    // emissions only update remoteConfig.
                    loadIfConfigured()
                }, { throwable ->
                    error.value = AdError(throwable)
                    // Shows the error view only when nothing is shown yet, so content already on
                    // screen stays.
                    if (feedListItems.value.isNullOrEmpty()) {
                        feedListItems.value = buildFeedListItems(emptyList())
                    }
                }),
        )
        disposables.add(
            feedRemoteConfigService.feedDynamicBannerPlacementId
                .subscribe({ placementId ->
                    _feedDynamicBannerPlacementId.value = placementId
                }, {}),
        )
    }

    fun onTabSelected() {
        retryCount = 0
        // Reloads only when there is an error and the list is empty or holds nothing but UI rows.
        if (error.value != null && (feedListItems.value.isNullOrEmpty() || feedListItems.value?.all { it is FeedListItem.UiObjects } == true)) {
            load(true)
        }
    }

    private fun requestFeed(shouldReset: Boolean) {
        if (feedAllocatable == null) {
            return
        }
        if (feedAllocatable == false) {
            error.value = AdError(AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED)
            feedListItems.value = buildFeedListItems(emptyList())
            return
        }

        val filter = if (currentFilter.value == "") null else currentFilter.value
        val feedRequestData = remoteConfig.value?.getRequestData(tabIndex, filter)
        if (feedRequestData == null) {
            error.value = AdError(IllegalStateException("Remote Config is not loaded or Invalid Tab / Filter"))
            return
        }

        // The `!= false` check also returns when the token list is null; an in-flight feed request
        // blocks a second one.
        if (loadingTypes.value?.contains(LoadingType.FEED_LIST_ITEM) != false) {
            // Ignore duplicated requests
            return
        }
        addLoadingType(LoadingType.FEED_LIST_ITEM)
        // Clearing the error lets shouldAutoLoad pass again once the request completes.
        error.value = null
        disposables.add(
            feedListItemLoader.fetch(
                shouldReset,
                feedRequestData.revenueTypes,
                feedRequestData.categories,
                feedRequestData.cpsCategories,
                feedRequestData.shouldLoadArticle,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    feedListItems.value = buildFeedListItems(items)
                    removeLoadingType(LoadingType.FEED_LIST_ITEM)
                    // Runs after the list is posted because loadSdkAds reads feedListItems.value
                    // to find the SDK slots.
                    loadSdkAds()
                }, { throwable ->
                    removeLoadingType(LoadingType.FEED_LIST_ITEM)
                    error.value = AdError(throwable)
                    if (feedListItems.value.isNullOrEmpty()) {
                        feedListItems.value = buildFeedListItems(emptyList())
                    }
                }),
        )
    }

    fun load(refresh: Boolean) {
        if (feedAllocatable == null) {
            return
        } else if (feedAllocatable == false) {
            error.value = AdError(AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED)
            feedListItems.value = buildFeedListItems(emptyList())
            return
        }

        val filter = if (currentFilter.value == "") null else currentFilter.value
        val feedRequestData = remoteConfig.value?.getRequestData(tabIndex, filter)
        if (feedRequestData == null) {
            error.value = AdError(IllegalStateException("Remote Config is not loaded or Invalid Tab / Filter"))
            return
        }

        // Clearing the disposables cancels in-flight loads whose callbacks would have removed
        // their tokens, so tokens are reset by hand. It also disposes the two init subscriptions,
        // so later config and placement-id emissions are no longer received. The filter is reset
        // to the first filter name.
        if (refresh) {
            feedListItemLoader.reset()
            feedListItems.value = null
            _currentFilter.value = getFirstFilterName(remoteConfig.value)
            error.value = null
            loading.value = false
            loadingTypes.value = mutableListOf()
            sdkLoader.clear()
            disposables.clear()
            disposables = CompositeDisposable()
            loadingTypes.value?.clear()
        }

        // The refresh flag becomes fetch's shouldReset.
        requestFeed(refresh)
    }

    /**
     * Rebuilds the list synchronously from the loader cache without a network call, drops ads
     * whose ids are in filteredAdIdList, then notifies the total-reward use case.
     */
    private fun refreshFeedItems() {
        if (feedAllocatable == null) {
            return
        }
        if (feedAllocatable == false) {
            error.value = AdError(AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED)
            feedListItems.value = buildFeedListItems(emptyList())
            return
        }

        val filter = if (currentFilter.value == "") null else currentFilter.value
        val feedRequestData = remoteConfig.value?.getRequestData(tabIndex, filter)
        if (feedRequestData == null) {
            error.value = AdError(IllegalStateException("Remote Config is not loaded or Invalid Tab / Filter"))
            return
        }

        feedListItems.value = feedListItemLoader.loadCache(
            false,
            feedRequestData.revenueTypes,
            feedRequestData.categories,
            feedRequestData.cpsCategories,
            feedRequestData.shouldLoadArticle,
        ).filter { !(it is FeedListItem.AdHolder && filteredAdIdList.contains(it.ad.id)) }.toMutableList()
            .let { buildFeedListItems(it) }
        updateTotalReward()
    }

    fun updateTotalReward() {
        totalRewardUseCase.notifyDataChanged()
    }

    /**
     * The SDK token added here is removed by onComplete or onSdkAdsNoFill; onNotifyItemChanged
     * exposes the row index for the view to rebind.
     */
    fun loadSdkAds() {
        addLoadingType(LoadingType.SDK)
        sdkLoader.loadAds(feedListItems.value ?: emptyList(), object : FeedSdkAdsLoader.SdkLoadEventListener {
            override fun onNotifyItemChanged(itemIndex: Int) {
                changedSdkItemIndex.value = itemIndex
            }

            override fun onComplete() {
                // Removes every SDK token, not just one, so overlapping SDK loads all clear
                // together.
                val sdkLoadRemoved = loadingTypes.value ?: mutableListOf()
                loadingTypes.value = sdkLoadRemoved.filter { it != LoadingType.SDK }.toMutableList()

                feedListItems.value?.let { items ->
                    val adItems = items.filterIsInstance<FeedListItem.SdkAd>()
                    // SdkAd rows with no renderer are only recorded here; they leave the screen at
                    // the next refreshFeedItems.
                    adItems.forEach { holder ->
                        val adRenderer = sdkLoader.getSdkRenderer(holder.nativeAd)
                        if (adRenderer == null) {
                            filteredAdIdList.add(holder.ad.id)
                        }
                    }
                }
            }

            override fun onSdkAdsNoFill() {
                val sdkLoadRemoved = loadingTypes.value ?: mutableListOf()
                loadingTypes.value = sdkLoadRemoved.filter { it != LoadingType.SDK }.toMutableList()

                // Runs after the SDK token is gone, but it still does nothing while feed, banner
                // or HTML tokens remain.
                checkEmptyError()

                feedListItems.value?.let { items ->
                    filteredAdIdList.addAll(items.filterIsInstance<FeedListItem.SdkAd>().map { it.ad.id })
                }
            }
        })
    }

    /**
     * Counts content rows that are not UI rows, SDK ads or banners. Returns false only when there
     * are none and neither filled SDK ads nor filled banners exist. Example: no content rows, one
     * SdkAd, isAdnFilled() false and no banners gives false.
     */
    fun itemsAvailable(): Boolean {
        val itemSize = feedListItems.value
            ?.filterNot { it is FeedListItem.UiObjects || it is FeedListItem.SdkBanner }
            ?.filterNot { it is FeedListItem.SdkAd }
            ?.size ?: 0

        val sdkAdSize = feedListItems.value?.filterIsInstance<FeedListItem.SdkAd>()?.size ?: 0
        val sdkBannerSize = feedListItems.value?.filterIsInstance<FeedListItem.SdkBanner>()?.size ?: 0
        return !(
            itemSize <= 0 && (
                sdkAdSize <= 0 || !sdkLoader.isAdnFilled()
                ) && (
                sdkBannerSize <= 0 || !bannerProviderLoader.isFilled()
                )
            )
    }

    fun getSdkRenderer(nativeAd: NativeAd): SdkRenderer? {
        return sdkLoader.getSdkRenderer(nativeAd)
    }

    /**
     * If a banner load was already tried, returns the loader's provider. Otherwise it starts a
     * load and returns null, so the view must ask again after the list is rebuilt.
     */
    fun getBannerProvider(feedListItem: FeedListItem): SdkBannerProvider? {
        if (feedListItem !is FeedListItem.SdkBanner) {
            return null
        }

        val nativeAd = feedListItem.nativeAd
        val isSdkBanner = feedListItem is FeedListItem.SdkBanner
        return when {
            isLoadAttemptedBannerAd(nativeAd) -> {
                bannerProviderLoader.getBannerProvider(nativeAd)
            }
            isSdkBanner -> {
                addLoadingType(LoadingType.SDK_BANNER)
                val disposable = bannerProviderLoader.loadBannerProvider(context, nativeAd)
                    .subscribe({
                        // A successful load rebuilds the list, so the view binds again and this
                        // method takes the first branch.
                        refreshFeedItems()
                        removeLoadingType(LoadingType.SDK_BANNER)
                    }, {
                        removeLoadingType(LoadingType.SDK_BANNER)
                        // Remove the unfilled banner ad from the feed
                        feedListItem.let {
                            filteredAdIdList.add(it.ad.id)
                        }
                    })
                disposables.add(disposable)
                null
            }
            else -> {
                null
            }
        }
    }

    /**
     * Unlike the load failure in getBannerProvider, this rebuilds the list at once, then checks
     * whether anything visible is left.
     */
    fun onBannerError(feedListItem: FeedListItem) {
        if (feedListItem is FeedListItem.SdkBanner) {
            bannerProviderLoader.onBannerRefreshFailed(feedListItem.nativeAd)
            // Remove the unfilled banner ad from the feed
            filteredAdIdList.add(feedListItem.ad.id)
        }
        refreshFeedItems()
        checkEmptyError()
    }

    /**
     * Returns 0 when the list is null and -1 when no ad holder matches; matching compares the ad
     * objects with ==.
     */
    fun getItemPosition(nativeAd: NativeAd): Int {
        val items = feedListItems.value ?: return 0
        val item = items.firstOrNull() {
            // Items that are not ad holders, or fail to compare, never match
            try {
                it is FeedListItem.AdHolder && it.ad == nativeAd.ad
            } catch (e: Exception) {
                false
            }
        }
        return item?.let { items.indexOf(it) } ?: -1
    }

    fun isLoadAttemptedSdkAd(nativeAd: NativeAd): Boolean {
        return sdkLoader.hasAdLoadAttempted(nativeAd)
    }

    fun isLoadAttemptedBannerAd(nativeAd: NativeAd): Boolean {
        return bannerProviderLoader.hasAttemptedBannerLoad(nativeAd)
    }

    /**
     * Proceeds only once config, tab index and resume are all present and filterNames is still
     * null, so filters are set up only once per ViewModel. It then fetches from the network when
     * the cache is empty and shows the cache otherwise.
     */
    fun loadIfConfigured() {
        val remoteConfig = remoteConfig.value ?: return

        if (tabIndex == -1 || !resumed || filterNames.value != null) {
            return
        }

        filterNames.value = remoteConfig.getFilterNames(tabIndex)
        isFilterVisible.value = remoteConfig.isFilterUiEnabled(tabIndex)
        _currentFilter.value = getFirstFilterName(remoteConfig)

        if (this.remoteConfig.value == null) {
            return
        }
        if (feedAllocatable == null) {
            return
        }
        if (feedAllocatable == false) {
            error.value = AdError(AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED)
            feedListItems.value = buildFeedListItems(emptyList())
            return
        }
        val filter = if (currentFilter.value == "") null else currentFilter.value
        val feedRequestData = this.remoteConfig.value?.getRequestData(tabIndex, filter)
        if (feedRequestData == null) {
            error.value = AdError(IllegalStateException("Remote Config is not loaded or Invalid Tab / Filter"))
            return
        }
        if (feedListItemLoader.loadCache(
                false,
                feedRequestData.revenueTypes,
                feedRequestData.categories,
                feedRequestData.cpsCategories,
                feedRequestData.shouldLoadArticle,
            ).isEmpty()
        ) {
            // Passing true asks the loader to reset before fetching.
            requestFeed(true)
        } else {
            refreshFeedItems()
        }
    }

    /**
     * Only stores the filter and starts no load; load(false) will use it, while load(true) would
     * reset it to the first filter name.
     */
    fun onFilterChanged(filterType: String) {
        if (filterType == currentFilter.value) {
            return
        }
        retryCount = 0
        _currentFilter.value = filterType
    }

    override fun onCleared() {
        BuzzLog.i("FeedAdViewModel", "onCleared")
        super.onCleared()
        disposables.dispose()
    }

    fun onResume() {
        resumed = true
        loadIfConfigured()
    }

    fun setTabIndex(tabIndex: Int) {
        this.tabIndex = tabIndex
        loadIfConfigured()
    }

    /**
     * Starts no load by itself; the flag is read on the next load path.
     */
    fun setFeedAllocatable(isFeedAllocatable: Boolean) {
        feedAllocatable = isFeedAllocatable
    }

    /**
     * Each call needs a matching onHtmlLoadFinished, because only that removes the HTML token that
     * keeps loading true.
     */
    fun onHtmlLoading() {
        addLoadingType(LoadingType.HTML)
    }

    fun onHtmlLoadFinished() {
        removeLoadingType(LoadingType.HTML)
    }

    fun setSessionId(sessionId: String?) {
        this.sessionId.value = sessionId
    }

    /**
     * True when auto-loading is on, nothing is loading, there is no error and the last visible
     * position has reached the last non-UI row. Example: last content row at index 7 and
     * lastVisiblePosition 7 gives true; with a null list the target is -1, so any position passes.
     */
    fun shouldAutoLoad(lastVisiblePosition: Int): Boolean {
        val isLoading = loading.value ?: false
        val lastItemPosition = feedListItems.value?.indexOfLast { it !is FeedListItem.UiObjects } ?: -1
        val remoteConfig = this.remoteConfig.value ?: return false
        return remoteConfig.isAutoLoadingEnabled &&
            !isLoading &&
            error.value == null &&
            lastVisiblePosition >= lastItemPosition
    }

    fun trackAutoLoadingEvent() {
        val sessionId = sessionId.value
        eventTracker.sendFeedScrollDownTriggerAutoLoadingEvent(
            sessionId,
        )
    }

    fun increaseRetryCount() {
        retryCount += 1
    }

    /**
     * The tab name falls back to "" when there is no config or no tab names.
     */
    fun trackFilterClickEvent(filter: FeedFilter) {
        if (tabIndex == -1) {
            return
        }

        val tabName = remoteConfig.value?.tabNames?.get(tabIndex) ?: ""
        val filterName = filter.displayText
        val filterNames = filterNames.value
        val sessionId = sessionId.value
        eventTracker.sendFeedClickCustomFilterEvent(tabIndex, tabName, filterName, filterNames, sessionId)
    }

    companion object {}

    /**
     * Kinds of token kept in loadingTypes.
     */
    enum class LoadingType {
        FEED_LIST_ITEM, SDK, SDK_BANNER, HTML
    }
}
