/*
 * Serves daily reward data from a remote source and a local cache that holds entries for one day.
 * Fetch and attendance results are written back to the cache on success. Reads use the cache first
 * and go to the network only when the entry is missing or from another day. The do-not-show-today
 * timestamp passes straight through to local storage.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.local.CachedDailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

import io.reactivex.Single

class DailyRewardRepositoryImpl(
    internal val localDataSource: LocalDailyRewardDataSource,
    internal val remoteDataSource: RemoteDailyRewardDataSource,
): DailyRewardRepository {
    override fun fetchDailyReward(): Single<DailyReward> =
        remoteDataSource.fetchDailyReward()
            .doOnSuccess {
                localDataSource.setCachedDailyReward(
                    cachedDailyReward = CachedDailyReward(
                        dailyReward = it,
                    )
                )
            }

    /**
     * The cache is read when this method is called, not when the returned Single is subscribed, so
     * a Single held for later reflects the cache as it was at creation.
     */
    override fun getDailyReward(): Single<DailyReward> =
        run {
            val cachedDailyReward = localDataSource.getCachedDailyReward()

            if (cachedDailyReward != null && cachedDailyReward.isValid()) {
                Single.just(cachedDailyReward.dailyReward)
            } else {
                fetchDailyReward()
            }
        }


    override fun hasDailyRewardCache(): Boolean {
        val cachedDailyReward = localDataSource.getCachedDailyReward()
        return cachedDailyReward?.isValid() ?: false
    }

    override fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward> =
        remoteDataSource.requestDailyRewardAttendance(rewardPath)
            .doOnSuccess {dailyReward ->

                localDataSource.getCachedDailyReward()?.let {cachedDailyReward ->
                    localDataSource.setCachedDailyReward(cachedDailyReward.copy(dailyReward = dailyReward))
                }
            }

    override fun getDoNotShowTodayCheckedTimestamp(): Long =
        localDataSource.getDoNotShowTodayCheckedTimestamp()

    override fun setDoNotShowTodayCheckedTimestamp(checkedTimestamp: Long) {
        localDataSource.setDoNotShowTodayCheckedTimestamp(
            checkedTimestamp = checkedTimestamp,
        )
    }
}
