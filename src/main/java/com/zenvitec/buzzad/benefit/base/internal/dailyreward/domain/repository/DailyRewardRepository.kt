/*
 * Declares what the daily reward use cases call on storage: a getter and setter for a Long
 * timestamp, a cache check, and three calls that each return a Single<DailyReward>.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import io.reactivex.Single

interface DailyRewardRepository {
    fun getDoNotShowTodayCheckedTimestamp(): Long

    fun setDoNotShowTodayCheckedTimestamp(checkedTimestamp: Long)

    fun hasDailyRewardCache(): Boolean

    fun getDailyReward(): Single<DailyReward>

    fun fetchDailyReward(): Single<DailyReward>

    fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward>
}
