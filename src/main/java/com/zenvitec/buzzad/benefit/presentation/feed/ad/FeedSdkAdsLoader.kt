/*
 * Loads one SdkRenderer for each SdkAd item in a feed list, each with a five-second timeout, and
 * handles the results on the main thread. A counter of pending loads reaches zero after the last
 * result; the loading flag is then cleared and the listener's onComplete runs. The flag, held in a
 * BehaviorSubject, stops a second loadAds call from starting while one is running, and clear
 * resets it. The renderer map doubles as an attempt record, so ads already tried are skipped on
 * later loads.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.adnadloader.SdkRendererFactory
import com.zenvitec.buzzad.benefit.core.models.CreativeSdk
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class FeedSdkAdsLoader(
    private val sdkRendererFactory: SdkRendererFactory,
) {
    // A null value marks a load that was attempted but failed
    private val sdkRendererMap = HashMap<NativeAd, SdkRenderer?>()
    private val loadingSubject = io.reactivex.subjects.BehaviorSubject.create<Boolean>()
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    fun clear() {
        // Emptying the map means every ad is requested again on the next loadAds. Pending loads
        // are disposed, so their callbacks never run and the counter never reaches zero. Without
        // the reset below, loadAds would keep returning early.
        sdkRendererMap.clear()

        compositeDisposable.clear()
        loadingSubject.onNext(false)
    }

    fun isAdnFilled(): Boolean = sdkRendererMap.values.filterNotNull().isNotEmpty()

    fun loadAds(
        feedListItems: List<FeedListItem>,
        eventListener: SdkLoadEventListener,
    ) {
        // Skip while a load is already in progress
        if (loadingSubject.value == true) {
            return
        }

        loadingSubject.onNext(true)

        // Keyed by NativeAd in list order, so an ad that appears twice keeps its last index. For
        // example, items [content, SdkAd a, content, SdkAd b] give {a=1, b=3} and a pending count
        // of 2.
        val sdkAdsIndexMap = linkedMapOf<NativeAd, Int>()

        feedListItems.forEachIndexed { index, feedListItem ->
            if (feedListItem is FeedListItem.SdkAd) {
                sdkAdsIndexMap[feedListItem.nativeAd] = index
            }
        }

        val sdkAdsItemCount = AtomicInteger(sdkAdsIndexMap.size)

        fun onSdkRendererLoaded(
            nativeAd: NativeAd,
            sdkRenderer: SdkRenderer,
            itemIndex: Int,
            adsItemCount: AtomicInteger,
        ) {
            // A filler creative counts as no fill and is not stored. The ad is therefore not
            // marked as attempted and is requested again on a later loadAds.
            if (sdkRenderer.isFillerAd(nativeAd.ad.creative)) {
                eventListener.onSdkAdsNoFill()
            } else {
                sdkRendererMap[nativeAd] = sdkRenderer
                eventListener.onNotifyItemChanged(itemIndex)
            }
            adsItemCount.decrementAndGet()

            if (adsItemCount.get() <= 0) {
                loadingSubject.onNext(false)
                eventListener.onComplete()
            }
        }

        fun onSdkRendererLoadFailed(
            nativeAd: NativeAd,
            itemIndex: Int,
            adsItemCount: AtomicInteger,
        ) {
            // The null entry marks the ad as attempted, so a failed or timed-out ad is not retried
            // until clear. The row is still refreshed.
            sdkRendererMap[nativeAd] = null
            eventListener.onSdkAdsNoFill()
            eventListener.onNotifyItemChanged(itemIndex)
            adsItemCount.decrementAndGet()

            if (adsItemCount.get() <= 0) {
                loadingSubject.onNext(false)
                eventListener.onComplete()
            }
        }

        for ((nativeAd, itemIndex) in sdkAdsIndexMap) {
            // Already-attempted ads, failed ones included, are skipped and dropped from the
            // pending count. If all of them are skipped, the count reaches zero and the check
            // after the loop completes at once.
            if (sdkRendererMap.containsKey(nativeAd)) {
                sdkAdsItemCount.decrementAndGet()

                continue
            }

            val sdkCreative = nativeAd.ad.creative as CreativeSdk
            val adnAdLoadData = sdkCreative.adnAdLoadData

            val featuredView = sdkRendererFactory.create(adnAdLoadData)
            // A load that takes longer than 5000 ms ends in a timeout error, which goes down the
            // failure path. Callbacks run on the main thread, where the map and counter are
            // updated.
            featuredView
                .timeout(
                    5_000,
                    TimeUnit.MILLISECONDS,
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSdkRendererLoaded(nativeAd, it, itemIndex, sdkAdsItemCount) }) {
                    onSdkRendererLoadFailed(nativeAd, itemIndex, sdkAdsItemCount)
                }
                .let { compositeDisposable.add(it) }

            if (sdkAdsItemCount.get() <= 0) {
                loadingSubject.onNext(false)
                eventListener.onComplete()
            }
        }

        // Also covers lists with no SdkAd items: the count starts at 0, so the flag is cleared and
        // onComplete runs immediately.
        if (sdkAdsItemCount.get() <= 0) {
            loadingSubject.onNext(false)
            eventListener.onComplete()
        }
    }

    fun getSdkRenderer(nativeAd: NativeAd): SdkRenderer? = sdkRendererMap[nativeAd]

    fun hasAdLoadAttempted(nativeAd: NativeAd): Boolean = sdkRendererMap.containsKey(nativeAd)

    /**
     * Callbacks come on the main thread from load results, or on the calling thread when loadAds
     * completes without sending any request.
     */
    interface SdkLoadEventListener {
        fun onSdkAdsNoFill()

        fun onNotifyItemChanged(itemIndex: Int)

        fun onComplete()
    }

    companion object
}
