/*
 * Local store for the cached daily reward, which is null when none is kept, and for the timestamp
 * when do-not-show-today was checked.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.local.CachedDailyReward

interface LocalDailyRewardDataSource {
    fun getCachedDailyReward(): CachedDailyReward?
    fun setCachedDailyReward(cachedDailyReward: CachedDailyReward)
    fun getDoNotShowTodayCheckedTimestamp(): Long
    fun setDoNotShowTodayCheckedTimestamp(checkedTimestamp: Long)
}
