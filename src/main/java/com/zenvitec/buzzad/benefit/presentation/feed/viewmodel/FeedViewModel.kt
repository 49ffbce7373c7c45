/*
 * Keeps the feed screen's UI state in LiveData fields and fills them from remote config,
 * privacy-policy state, reward use cases and an event bus. The init block subscribes to the
 * tab/filter config, the total-reward stream, the user context and opt-in success events. It also
 * registers a privacy listener that asks for a feed refresh when ad allocation changes. The host
 * then calls initFeedBottomBannerConfig or initPopBannerConfig, which fill the same banner fields,
 * and initializePrivacyPolicyUiVisibility. onCleared unregisters the listener and disposes the
 * subscriptions kept in disposables.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation.DailyRewardService
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.GetUserContextUsecase
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.FeedSessionIdRepository
import com.zenvitec.buzzad.benefit.presentation.feed.SingleLiveEvent
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardForFeedViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowPopSuccessEvent
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyEventListener
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.lib.rxbus.RxBus

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * userProfile may be null, and then requestBaseRewardIfAvailable returns without a request;
 * getUserContextUsecase and dailyRewardService are used only while the object is being
 * constructed.
 */
@SuppressLint("CheckResult")
class FeedViewModel(
    private val feedConfig: FeedConfig,
    private val feedRemoteConfigService: FeedRemoteConfigService,
    private val baseRewardUseCase: BaseRewardUseCase,
    private val userProfile: UserProfile?,
    private val totalRewardUseCase: TotalRewardUseCase,
    getUserContextUsecase: GetUserContextUsecase,
    private val privacyPolicyManager: PrivacyPolicyManager,
    dailyRewardService: DailyRewardService,
) : ViewModel() {

    /**
     * Written with postValue from the totalRewardUseCase stream, so updates may arrive from any
     * thread.
     */
    private val _totalReward = MutableLiveData<Int>()
    val totalReward: LiveData<Int>
        get() = _totalReward

    /**
     * 1st: tab names
     * 2nd: filter names
     */
    var tabNames = MutableLiveData<List<String>>()
    /**
     * Starts null; processTabNamesAndFilterNames trims it to at most one entry per tab.
     */
    var filterNames = MutableLiveData<List<List<String>?>?>(null)
    var isTabVisible = MutableLiveData(false)
    /**
     * Counts sendReloadButtonShowReloadButtonShowEvent calls; pre-incremented, so the first event
     * carries 1.
     */
    private var clickedReloadButtonShowCount = 0
    /**
     * Counts sendReloadButtonClickReloadOnErrorEvent calls, also pre-incremented before sending.
     */
    private var reloadButtonClickCount = 0
    val receivedBaseReward = SingleLiveEvent<Int>()
    val optInAndShowPopSuccess = MutableLiveData<Boolean>()
    val isFeedFragmentDestroyed = SingleLiveEvent<Boolean>()
    val isProcessing = MutableLiveData<Boolean>()
    val isRouletteEnabled = MutableLiveData<Boolean>()
    val clickedMenu = SingleLiveEvent<MenuType>()
    val pointUnit = MutableLiveData<String>()
    /**
     * Shared by the feed and pop banner configs; whichever value is posted last wins.
     */
    val bottomBannerPlacementId = MutableLiveData<String>()
    val isBottomBannerEnabled = MutableLiveData<Boolean>()
    val isBridgeBannerEnabled = MutableLiveData<Boolean>()
    val feedTabIndex = MutableLiveData<Int>()

    /**
     * Posted by the privacy listener only when the allocatable state actually changed.
     */
    val refreshFeed = SingleLiveEvent<Unit>()

    private val disposables = CompositeDisposable()

    /**
     * Starts false; showPrivacyPolicyUi sets true only when it is not already true, so a repeated
     * call does not emit again.
     */
    private val _privacyPolicyUiVisible = SingleLiveEvent(false)
    val isPrivacyPolicyUiVisible: LiveData<Boolean>
        get() = _privacyPolicyUiVisible
    /**
     * Starts false. If the manager already allows allocation, the first updateFeedAllocatable
     * moves false to true and reports a change.
     */
    private val _feedAllocatable = MutableLiveData<Boolean>(false)
    val isFeedAllocatable: LiveData<Boolean>
        get() = _feedAllocatable

    /**
     * Assigned in init and kept so that the same instance can be unregistered in onCleared.
     */
    private val privacyPolicyGrantListener: PrivacyPolicyEventListener

    // Returns true when the allocatable state changed.
    private fun updateFeedAllocatable(): Boolean {
        val previousAllocatable = _feedAllocatable.value
        // setValue rather than postValue, so the new value is already readable for the comparison
        // on the next line.
        _feedAllocatable.value = privacyPolicyManager.canAllocateAd()
        return _feedAllocatable.value != previousAllocatable
    }

    private fun initFeedAllocatable() {
        updateFeedAllocatable()

        // Runs after the update, so the privacy UI opens only when the manager currently refuses
        // ad allocation.
        if (_feedAllocatable.value == false) {
            showPrivacyPolicyUi()
        }
    }

    /**
     * Wraps the index by the tab count, e.g. 3 tabs and index 4 give 1; an unset or empty tab list
     * leaves feedTabIndex unchanged.
     */
    fun setTabIndex(tabIndex: Int) {
        val tabSize = tabNames.value?.size ?: 0
        if (tabSize == 0) {
            return
        }
        feedTabIndex.value = tabIndex % tabSize
    }

    /**
     * False when tabs are hidden or absent; otherwise true unless tabIndex is the last one, e.g. 3
     * tabs give false for index 2 and true for index 0.
     */
    fun hasNextTab(tabIndex: Int): Boolean {
        if (isTabVisible.value != true) {
            return false
        }

        val tabSize = tabNames.value?.size ?: 0
        if (tabSize == 0) {
            return false
        }

        return tabSize != tabIndex + 1
    }

    fun onFeedCreated() {
        // Clears the accumulated total reward each time a feed is created.
        totalRewardUseCase.clear()
    }

    fun onFeedFragmentDestroyed() {
        isFeedFragmentDestroyed.value = true
    }

    fun onMenuClicked(menuType: MenuType) {
        clickedMenu.value = menuType
    }

    val isDailyRewardEnabled: Single<Boolean>
        get() = feedRemoteConfigService.isDailyRewardEnabled

    /**
     * Each of the three config values is observed on the main thread and posted to its field;
     * errors are only printed.
     */
    fun initFeedBottomBannerConfig() {
        feedRemoteConfigService.feedBottomBannerPlacementId
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { placementId: String? -> bottomBannerPlacementId.postValue(placementId) },
                { obj: Throwable -> obj.printStackTrace() }
            )

        feedRemoteConfigService.isFeedBottomBannerEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enabled: Boolean -> isBottomBannerEnabled.postValue(enabled) },
                { obj: Throwable -> obj.printStackTrace() }
            )

        feedRemoteConfigService.isFeedBridgeBannerEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enabled: Boolean -> isBridgeBannerEnabled.postValue(enabled) },
                { obj: Throwable -> obj.printStackTrace() }
            )
    }

    /**
     * Built during construction with this, before eventTracker, sessionId and the init block are
     * initialised, because Kotlin initialises properties and init blocks in declaration order.
     */
    private val dailyRewardViewModel: DailyRewardForFeedViewModel = DailyRewardForFeedViewModel(this, dailyRewardService, feedRemoteConfigService)

    fun dailyRewardForFeedViewModel(): DailyRewardForFeedViewModel = dailyRewardViewModel

    private val eventTracker: FeedEventTracker = FeedEventTracker(feedConfig.unitId)

    /**
     * Lazy, so the session id is read from the app-wide context only when the first reload event
     * is sent.
     */
    private val sessionId: String by lazy {
        val context = BuzzAdBenefitBase.getInstance().core.applicationContext
        FeedSessionIdRepository(context).getFeedSessionId()
    }

    init {
        privacyPolicyGrantListener = object : PrivacyPolicyEventListener {
            override fun onUpdated(isGranted: Boolean) {
                // Posts a refresh only when the allocatable state flipped; postValue lets the
                // callback arrive on any thread.
                if (updateFeedAllocatable()) {
                    refreshFeed.postValue(Unit)
                }
            }
        }

        // map is used only for its side effects: processTabNamesAndFilterNames posts the tab
        // state, and the Unit it emits is ignored.
        feedRemoteConfigService.feedRemoteConfig
            .map { (tabNames, filterNames) -> processTabNamesAndFilterNames(tabNames, filterNames) }
            .subscribe(
                {},
                { it.printStackTrace() }
            )

        // Registered here and unregistered in onCleared with the same listener instance.
        privacyPolicyManager.privacyPolicyGrantUseCase.registerPrivacyPolicyUpdateListener(privacyPolicyGrantListener)
        disposables.add(
            RxBus.register(OptInAndShowPopSuccessEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { optInAndShowPopSuccess.value = true },
                    { obj: Throwable? -> obj?.printStackTrace() }
                )
        )

        disposables.add(
            totalRewardUseCase.totalReward
                .subscribe(
                    { _totalReward.postValue(it) },
                    { it.printStackTrace() }
                )
        )

        // The second component of the user context is the opt-out flag. When
        // feedConfig.useUserConsent is set and the user opted out, processing stays off and no
        // roulette config is fetched. In every other case, processing turns on and the roulette
        // config is fetched.
        disposables.add(
            getUserContextUsecase.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (_, isOptOut) ->
                        if (feedConfig.useUserConsent) {
                            if (isOptOut) {
                                isProcessing.value = false
                            } else {
                                isProcessing.value = true
                                fetchRouletteConfig()
                            }
                        } else {
                            isProcessing.value = true
                            fetchRouletteConfig()
                        }
                    },
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * An empty string when feedConfig has no unitId.
     */
    val unitId: String
        get() = feedConfig.unitId ?: ""

    fun fetchRouletteConfig() {
        feedRemoteConfigService.isFeedRouletteEnabled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enabled: Boolean -> isRouletteEnabled.postValue(enabled) },
                { obj: Throwable -> obj.printStackTrace() }
            )
    }

    /**
     * An empty tab list hides the tabs and leaves the tab and filter names untouched.
     */
    private fun processTabNamesAndFilterNames(tabNames: List<String>, filterNames: List<List<String>?>?) {
        if (tabNames.isEmpty()) {
            isTabVisible.postValue(false)
            return
        }

        isTabVisible.postValue(true)
        // Extra filter lists are dropped, e.g. 5 filter lists and 3 tabs post the first 3; a
        // shorter or null list is posted as it is.
        if (filterNames != null && filterNames.size > tabNames.size) {
            this.filterNames.postValue(filterNames.subList(0, tabNames.size))
        } else {
            this.filterNames.postValue(filterNames)
        }
        // Tab names are posted last, after visibility and filters.
        this.tabNames.postValue(tabNames)
    }

    /**
     * Pop counterpart of initFeedBottomBannerConfig; it writes the same three banner fields from
     * the pop config values.
     */
    fun initPopBannerConfig() {
        feedRemoteConfigService.popBottomBannerPlacementId
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { placementId: String? -> bottomBannerPlacementId.postValue(placementId) },
                { obj: Throwable -> obj.printStackTrace() }
            )

        feedRemoteConfigService.isPopBottomBannerEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enabled: Boolean -> isBottomBannerEnabled.postValue(enabled) },
                { obj: Throwable -> obj.printStackTrace() }
            )

        feedRemoteConfigService.isPopBridgeBannerEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enabled: Boolean -> isBridgeBannerEnabled.postValue(enabled) },
                { obj: Throwable -> obj.printStackTrace() }
            )
    }

    /**
     * Clears the child daily-reward model and stops privacy callbacks before disposing the tracked
     * subscriptions.
     */
    override fun onCleared() {
        dailyRewardViewModel.onCleared()
        privacyPolicyManager.privacyPolicyGrantUseCase.unregisterPrivacyPolicyUpdateListener(privacyPolicyGrantListener)
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Needs a profile with a non-empty userId and a non-empty adId; userDeviceId and unitId are
     * passed through without checks.
     */
    fun requestBaseRewardIfAvailable() {
        val user = userProfile ?: return
        val userId = user.userId
        if (userId.isNullOrEmpty()) {
            return
        }
        val adId = user.adId
        if (adId.isNullOrEmpty()) {
            return
        }
        val userDeviceId = user.userDeviceId
        val unitId = feedConfig.unitId

        // The fetched baseReward is posted as a one-shot event; failures are only printed.
        baseRewardUseCase.fetchFeedBaseReward(userId, adId, userDeviceId, unitId)
            .subscribe(
                { receivedBaseReward.postValue(it.baseReward) },
                { obj: Throwable -> obj.printStackTrace() }
            )
    }

    fun sendReloadButtonClickReloadOnErrorEvent() {
        eventTracker.sendReloadButtonClickReloadOnErrorEvent(++reloadButtonClickCount, sessionId)
    }

    fun sendReloadButtonShowReloadButtonShowEvent() {
        eventTracker.sendReloadButtonShowReloadButtonShowEvent(++clickedReloadButtonShowCount, sessionId)
    }

    /**
     * Meant to be called once the host can show UI; opens the privacy UI when allocation is not
     * permitted.
     */
    fun initializePrivacyPolicyUiVisibility() {
        initFeedAllocatable()
    }

    fun showPrivacyPolicyUi() {
        if (_privacyPolicyUiVisible.value != true) {
            _privacyPolicyUiVisible.setValue(true)
        }
    }

    /**
     * Resetting to false lets the next showPrivacyPolicyUi call emit true again.
     */
    fun onPrivacyPolicyUiClosed() {
        _privacyPolicyUiVisible.setValue(false)
    }

    /**
     * Reflects the last updateFeedAllocatable result; false until that first runs.
     */
    val isPrivacyPolicyGranted: Boolean
        get() = _feedAllocatable.value == true

    companion object
}
