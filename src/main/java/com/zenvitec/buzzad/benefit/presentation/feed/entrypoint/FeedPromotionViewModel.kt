/*
 * Drives a feed entry-point promotion. init stores the promotion, creates an event tracker and a
 * feed navigator whose entry point comes from the placement type, then fetches the base reward.
 * Reward amounts are emitted through baseRewardAmount, and clicks are emitted as Unit through
 * openFeed, which callers observe. onImpressed and onClick log carousel events; onImpressed also
 * refetches the reward. init must run first: before it, and after clear, feedPromotion and the
 * tracker are null, so no events are logged, although onClick still emits.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEntryPointEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class FeedPromotionViewModel(
    private val feedConfig: FeedConfig,
    private val authManager: AuthManager,
    private val baseRewardUseCase: BaseRewardUseCase
) {

    /**
     * A PublishSubject delivers only values emitted after a subscriber joins, so anyone
     * subscribing late misses earlier amounts.
     */
    private val baseRewardAmountSubject = PublishSubject.create<Int>()
    val baseRewardAmount: PublishSubject<Int> get() = baseRewardAmountSubject

    private val openFeedSubject = PublishSubject.create<Unit>()
    val openFeed: PublishSubject<Unit> get() = openFeedSubject

    /**
     * The profile is read from authManager on every access, so each fetch uses the current user.
     */
    private val userProfile: UserProfile get() = authManager.userProfile

    /**
     * clear empties this container but leaves it usable, so later fetches can still be added.
     */
    private val disposables = CompositeDisposable()

    var feedPromotion: FeedPromotion? = null
    var navigator: BuzzAdNavigator? = null
    private var eventTracker: FeedEntryPointEventTracker? = null

    private fun fetchBaseRewardAmount() {
        val unitId = feedConfig.unitId
        val originUserId = userProfile.userId
        val originUserAdId = userProfile.adId
        val originUserDeviceId = userProfile.userDeviceId
        val isNotRegistered = userProfile.isNotRegistered

        // If the unit id, user id or ad id is missing, or the user is not registered, the request
        // is never sent. The device id is not checked.
        val fetchBaseRewardAmount = if (unitId == null || originUserId == null || originUserAdId == null || isNotRegistered) {
            Single.error<Int>(Throwable("Cannot fetch base reward amount"))
        } else {
            baseRewardUseCase.fetchFeedBaseReward(originUserId, originUserAdId, originUserDeviceId, unitId)
                .map { it.baseReward }
        }
        // The work runs on the IO scheduler and results arrive on the main thread. Errors,
        // including the guard error above, are ignored, so on failure nothing is emitted.
        disposables.add(
            fetchBaseRewardAmount
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { amount -> baseRewardAmountSubject.onNext(amount) },
                    { }
                )
        )
    }

    fun init(feedPromotion: FeedPromotion) {
        this.feedPromotion = feedPromotion
        this.eventTracker = FeedEntryPointEventTracker(feedPromotion.fromUnitId)
        // Only CAROUSEL is accepted. Any other type throws, but feedPromotion and eventTracker
        // have already been set by then.
        val type = when (feedPromotion.fromPlacementType) {
            PlacementType.CAROUSEL -> EntryPoint.Type.CAROUSEL_SLIDE
            else -> {
                throw IllegalStateException("Invalid PlacementType: ${feedPromotion.fromPlacementType}")
            }
        }
        // The entry point records both the slide type and the originating unit id for the
        // navigator.
        this.navigator = BuzzAdFeed.createFeedNavigator(feedConfig)
            .apply {
                this.entryPoint = EntryPoint(type, feedPromotion.fromUnitId)
            }
        fetchBaseRewardAmount()
    }

    fun onClick() {
        if (feedPromotion?.fromPlacementType == PlacementType.CAROUSEL) {
            eventTracker?.trackEvent(FeedEntryPointEventTracker.EventType.CAROUSEL_SLIDE_CLICK, FeedEntryPointEventTracker.EventName.FEED_ENTRY)
        }
        openFeedSubject.onNext(Unit)
    }

    /**
     * Each impression starts a new fetch without cancelling earlier ones, so several amounts may
     * arrive in completion order.
     */
    fun onImpressed() {
        if (feedPromotion?.fromPlacementType == PlacementType.CAROUSEL) {
            eventTracker?.trackEvent(FeedEntryPointEventTracker.EventType.CAROUSEL_SLIDE_SHOW, FeedEntryPointEventTracker.EventName.FEED_ENTRY)
        }
        fetchBaseRewardAmount()
    }

    /**
     * Pending fetches are disposed, so no amount is emitted after clear; the subjects themselves
     * stay open.
     */
    fun clear() {
        disposables.clear()
        eventTracker = null
        navigator = null
        feedPromotion = null
    }

    companion object
}
