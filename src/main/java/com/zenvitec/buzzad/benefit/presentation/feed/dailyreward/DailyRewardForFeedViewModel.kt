/*
 * Holds the daily reward state for the feed and exposes it as four LiveData streams that the
 * fragment helper observes. init first checks privacy consent and any ad error that arrives
 * without a cache. If both checks pass, it forwards DailyRewardService's dailyReward LiveData into
 * the CTA state and starts a load. The initialized flag guards the user actions, and
 * stopObservingDailyReward and refresh reset it so that init can run again. After a successful
 * attendance the bottom sheet is shown; if the entry point is attended, a native ad is also
 * preloaded into the shared companion field, which must be set for the interstitial to appear when
 * the sheet closes.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation.DailyRewardService
import com.zenvitec.buzzad.benefit.core.ad.AdError.AdErrorType
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.SingleLiveEvent
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardBottomSheetViewState
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardCtaButtonViewState
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardInterstitialViewState
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardToastViewState
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class DailyRewardForFeedViewModel(
    private val feedViewModel: FeedViewModel,
    private val dailyRewardService: DailyRewardService,
    private val feedRemoteConfigService: FeedRemoteConfigService,
) {

    /**
     * True only after init reaches the observer setup. Both early error returns set it back to
     * false so that a later init retries.
     */
    private var initialized = false
    private val _dailyRewardBottomSheetViewState =
        MutableLiveData<DailyRewardBottomSheetViewState>(DailyRewardBottomSheetViewState.Close)
    val dailyRewardBottomSheetViewState: LiveData<DailyRewardBottomSheetViewState> = _dailyRewardBottomSheetViewState

    /**
     * Has no initial value, so observers receive nothing until init sets an Error or the service
     * emits.
     */
    private val _dailyRewardCtaButtonViewState = MutableLiveData<DailyRewardCtaButtonViewState>()
    val dailyRewardCtaButtonViewState: LiveData<DailyRewardCtaButtonViewState> = _dailyRewardCtaButtonViewState

    private val _dailyRewardToastViewState =
        SingleLiveEvent<DailyRewardToastViewState>(DailyRewardToastViewState.Hide)
    val dailyRewardToastViewState: LiveData<DailyRewardToastViewState> = _dailyRewardToastViewState

    private val _interstitialViewState =
        MutableLiveData<DailyRewardInterstitialViewState>(DailyRewardInterstitialViewState.Close)
    val interstitialViewState: LiveData<DailyRewardInterstitialViewState> = _interstitialViewState

    val detailBannerPlacementId: Single<String>
        get() = feedRemoteConfigService.dailyRewardDetailBannerPlacementId

    val interstitialBannerPlacementId: Single<String>
        get() = feedRemoteConfigService.dailyRewardInterstitialBannerPlacementId

    /**
     * Assigned only on init's success path; it is read only when initialized is true, which keeps
     * the lateinit access valid.
     */
    private lateinit var dailyRewardServiceObserver: Observer<DailyReward>

    private var disposables: CompositeDisposable = CompositeDisposable()

    fun init(adErrorType: AdErrorType?) {
        // A second init while already initialized does nothing.
        if (initialized) return
        initialized = true
        // For example, without consent the CTA state becomes Error(PRIVACY_POLICY_NOT_ALLOWED) and
        // the flag goes back to false.
        if (!feedViewModel.isPrivacyPolicyGranted) {
            _dailyRewardCtaButtonViewState.value =
                DailyRewardCtaButtonViewState.Error(AdErrorType.PRIVACY_POLICY_NOT_ALLOWED)
            initialized = false
            return
        }

        // A supplied ad error matters only when there is no cached reward; with a cache, setup
        // continues normally.
        if (adErrorType != null && !dailyRewardService.hasDailyRewardCache()) {
            _dailyRewardCtaButtonViewState.value =
                DailyRewardCtaButtonViewState.Error(adErrorType)
            initialized = false
            return
        }

        dailyRewardServiceObserver =
            Observer { dailyReward ->
                _dailyRewardCtaButtonViewState.value =
                    DailyRewardCtaButtonViewState.Show(
                        dailyReward,
                    )
            }
        // observeForever is not tied to any lifecycle, so the observer stays registered until
        // stopObservingDailyReward removes it.
        dailyRewardService.dailyReward.observeForever(dailyRewardServiceObserver)
        // The success callback is empty because the data arrives through the observer above; only
        // a failure changes the state here.
        disposables.add(
            dailyRewardService.loadDailyReward().subscribe(
                {
                },
                {
                    _dailyRewardCtaButtonViewState.value =
                        DailyRewardCtaButtonViewState.Error(AdErrorType.DAILY_REWARD_RETRIEVE_FAILED)
                },
            ),
        )
    }

    fun onCleared() {
        // The companion field is shared by all instances, so clearing any one of them drops the
        // preloaded ad.
        interstitialAd = null
        stopObservingDailyReward(shouldDispose = true)
    }

    fun onDailyRewardBottomSheetClosed(isDetailPageClosed: Boolean) {
        _dailyRewardBottomSheetViewState.value = DailyRewardBottomSheetViewState.Close
        // Both the detail-page-closed flag from the fragment and a loaded ad are required before
        // the interstitial is shown.
        if (isDetailPageClosed && interstitialAd != null) {
            _interstitialViewState.value = DailyRewardInterstitialViewState.Show
        }
    }

    fun onDailyRewardInterstitialClosed() {
        _interstitialViewState.value = DailyRewardInterstitialViewState.Close
    }

    fun onDailyRewardDoNotShowTodayChecked() {
        // Calls made before init, or after observing has stopped, are logged and dropped.
        if (!initialized) {
            BuzzLog.d("DailyRewardForFeedViewModel", "DailyRewardForFeedViewModel is not initialized yet.")
            return
        }

        dailyRewardService.doNotShowTodayChecked(System.currentTimeMillis())
    }

    fun requestDailyRewardAttendance() {
        if (!initialized) {
            BuzzLog.d("DailyRewardForFeedViewModel", "DailyRewardForFeedViewModel is not initialized yet.")
            return
        }

        // A successful attendance opens the bottom sheet; a failure shows an error toast.
        disposables.add(
            dailyRewardService.requestAttendance().subscribe(
                {
                    showDailyRewardBottomSheet()
                },
                {
                    showErrorToast(AdErrorType.DAILY_REWARD_ATTENDANCE_FAILED)
                },
            ),
        )
    }

    fun showDailyRewardBottomSheet(toastMessage: String? = null) {
        _dailyRewardBottomSheetViewState.value = DailyRewardBottomSheetViewState.Show(toastMessage)

        // Reads the service's current value when this runs. A null reward or entry point counts as
        // not attended, so no ad is preloaded.
        val dailyReward = dailyRewardService.dailyReward.value
        val isReceiveReward = dailyReward?.entryPoint?.isAttended == true
        if (isReceiveReward) {
            disposables.add(
                feedRemoteConfigService.dailyRewardInterstitialUnitId.subscribe(
                    { interstitialUnitId ->
                        NativeAdLoader(interstitialUnitId).loadAds(NativeAdEventListener(), 1)
                    },
                    { error ->
                        BuzzLog.d("DailyRewardForFeedViewModel", "Failed to get interstitial unit id: $error")
                    },
                ),
            )
        }
    }

    fun showErrorToast(adErrorType: AdErrorType) {
        val errorMessage = DailyRewardToast.getErrorStringFromResource(adErrorType)
        _dailyRewardToastViewState.value = DailyRewardToastViewState.Show(errorMessage)
    }

    fun showPrivacyPolicyUi() {
        feedViewModel.showPrivacyPolicyUi()
    }

    private fun stopObservingDailyReward(shouldDispose: Boolean) {
        // Does nothing unless initialized, which also keeps the lateinit observer from being read
        // before it is assigned.
        if (!initialized) return

        dailyRewardService.dailyReward.removeObserver(dailyRewardServiceObserver)

        // clear leaves the container usable for the re-init in refresh, while dispose is used for
        // the final onCleared.
        if (shouldDispose) disposables.dispose() else disposables.clear()

        initialized = false
    }

    /**
     * Runs init again only when the state is in error or the cache has expired. The Error branch
     * is reached after a loadDailyReward failure, because that path leaves initialized true. The
     * early error returns in init set it to false, so refresh returns at once in those cases.
     */
    fun refresh(adErrorType: AdErrorType?) {
        if (!initialized) return

        if (dailyRewardCtaButtonViewState.value is DailyRewardCtaButtonViewState.Error || // retriggering from error state
            dailyRewardService.isCacheExpired()
        ) { // retrigger when cached data is expired.
            stopObservingDailyReward(shouldDispose = false)
            init(adErrorType)
        }
    }

    companion object {
        /**
         * Static, so a preloaded ad is shared by every view model instance and remains until
         * onCleared sets it to null.
         */
        internal var interstitialAd: NativeAd? = null
    }
}
