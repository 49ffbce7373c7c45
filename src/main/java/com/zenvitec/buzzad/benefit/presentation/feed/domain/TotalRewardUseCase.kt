/*
 * Tracks the total available reward of cached native ads and publishes it through a
 * BehaviorSubject. Each recalculation reads the cache of the repository supplied by
 * FeedItemRepositoryLoader with an unfiltered, non-refresh request. It then sums availableReward
 * over the NativeAdHolder items and pushes the sum. invoke does this while blocking and returns
 * the latest value, notifyDataChanged does it asynchronously, and clear pushes 0.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import android.annotation.SuppressLint
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository
import com.zenvitec.lib.BuzzLog
import io.reactivex.subjects.BehaviorSubject

class TotalRewardUseCase(
    private val feedItemRepositoryLoader: FeedItemRepositoryLoader
) {
    /**
     * Starts empty, so invoke returns 0 until some sum has been emitted.
     */
    private val totalRewardSubject = BehaviorSubject.create<Int>()
    val totalReward: BehaviorSubject<Int>
        get() = totalRewardSubject

    operator fun invoke(): Int {
        // A failed read leaves the subject unchanged, so invoke returns the last known total, or 0
        // if there is none.
        kotlin.runCatching {
            val list = feedItemRepositoryLoader.loadRepository().loadCache(
                FeedLoadRequest(
                    refresh = false,
                    null,
                    null,
                    null,
                    false
                )
            ).blockingGet()
            totalRewardSubject.onNext(sumAvailableReward(list))
        }.onFailure { e ->
            BuzzLog.d("TotalRewardUseCase", "Failed to calculate total reward")
        }
        return totalRewardSubject.value ?: 0
    }

    fun sumAvailableReward(list: List<FeedListItem>): Int {
        // Non-ad items count as 0. For example, ads worth 10 and 5 plus an article sum to 15.
        return list.sumOf {
            when (it) {
                is FeedListItem.NativeAdHolder -> it.nativeAd.availableReward
                else -> 0
            }
        }
    }

    @SuppressLint("CheckResult")
    fun notifyDataChanged() {
        feedItemRepositoryLoader.loadRepository()
            .loadCache(FeedLoadRequest(false, null, null, null, false))
            .subscribe({ totalRewardSubject.onNext(sumAvailableReward(it)) }) {}
    }

    fun clear() {
        totalRewardSubject.onNext(0)
    }

    /**
     * Queried on every call, so each recalculation uses whatever repository it returns at that
     * moment.
     */
    interface FeedItemRepositoryLoader {
        fun loadRepository(): FeedItemRepository
    }
}
