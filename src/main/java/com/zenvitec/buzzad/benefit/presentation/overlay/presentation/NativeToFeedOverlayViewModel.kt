/*
 * Backs the overlay that leads from a native ad into the feed. It hands the eligibility check and
 * the last-shown timestamp to the overlay use case, and it sends show and click events to the
 * event tracker. updateBaseRewardAmount fetches the feed base reward on an IO thread and pushes
 * the amount to observers of baseRewardAmount on the main thread. Every fetch subscription goes
 * into one CompositeDisposable, and clear() cancels any fetch still running.
 */
package com.zenvitec.buzzad.benefit.presentation.overlay.presentation

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.di.FeedUnitId
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.overlay.domain.NativeToFeedOverlayUseCase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class NativeToFeedOverlayViewModel(
    private val overlayUseCase: NativeToFeedOverlayUseCase,
    private val baseRewardUseCase: BaseRewardUseCase,
    private val eventTracker: NativeEventTracker,
    @FeedUnitId private val feedUnitId: String?,
    buzzAdBenefitCore: BuzzAdBenefitCore,
) {
    private val userProfile: UserProfile = buzzAdBenefitCore.userProfile
    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject has no replay, so an observer only sees amounts emitted after it
     * subscribes. Subscribe before calling updateBaseRewardAmount. Fetch errors are never sent
     * here, so a failed fetch leaves observers with nothing.
     */
    val baseRewardAmount: PublishSubject<Int> = PublishSubject.create<Int>()

    fun canUseNativeToFeedOverlay(nativeAd: NativeAd): Boolean =
        overlayUseCase.canUseNativeToFeedOverlay(nativeAd)

    fun updateBaseRewardAmount() {
        val userId = userProfile.userId
        // A fetch starts only when feedUnitId, userId and adId are all present and the user is
        // registered. Otherwise the error Single below only gets logged. userId is copied to a
        // local first so it can be passed as non-null.
        val stream = if (feedUnitId != null && userId != null && userProfile.adId != null && !userProfile.isNotRegistered) {
            baseRewardUseCase.fetchFeedBaseReward(
                userId,
                userProfile.adId,
                userProfile.userDeviceId,
                feedUnitId,
            ).map { it.baseRewardAmount }
        } else {
            Single.error<Int>(Throwable("Cannot fetch base reward amount"))
        }

        // Each call adds another subscription. Two quick calls can emit twice, in whatever order
        // the responses arrive.
        stream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    baseRewardAmount.onNext(result)
                },
                { error ->
                    Timber.e("Cannot fetch base reward amount: ${error.message}")
                },
            ).addTo(disposables)
    }

    fun updateLastShownTimestamp() {
        overlayUseCase.updateLastShownTimestamp()
    }

    /**
     * Show and click events use the same attribute map and differ only in event type.
     */
    fun trackShowEvent(isBaseRewardUIVisible: Boolean, nativeType: NativeType) {
        eventTracker.trackEvent(
            NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_SHOW,
            NativeEventTracker.EventName.FEED_ENTRY,
            mapOf(
                NativeEventTracker.EventAttributeKey.WITH_BASE_REWARD.toString() to isBaseRewardUIVisible,
                NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString() to nativeType.toString(),
            ),
        )
    }

    fun trackClickEvent(isBaseRewardUIVisible: Boolean, nativeType: NativeType) {
        eventTracker.trackEvent(
            NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_CLICK,
            NativeEventTracker.EventName.FEED_ENTRY,
            mapOf(
                NativeEventTracker.EventAttributeKey.WITH_BASE_REWARD.toString() to isBaseRewardUIVisible,
                NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString() to nativeType.toString(),
            ),
        )
    }

    /**
     * CompositeDisposable.clear() disposes what is running but leaves the container usable.
     * updateBaseRewardAmount can therefore still be called after clear().
     */
    fun clear() {
        disposables.clear()
    }

    companion object
}
