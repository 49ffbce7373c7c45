/*
 * Keeps the daily reward cache and the do-not-show-today timestamp in two separate files through
 * FileUtils, under fixed filenames. The reward is stored as the JSON text from CachedDailyReward
 * and the timestamp as its decimal string.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.local

import android.content.Context

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.LocalDailyRewardDataSource
import com.zenvitec.buzzad.benefit.core.utils.FileUtils

internal class LocalDailyRewardDataSourceImpl(
    private val context: Context,
) : LocalDailyRewardDataSource {
    companion object {
        private const val DAILY_REWARD_CACHE_FILENAME = "com.zenvitec.buzzad.benefit.base.internal.dailyreward.cached_daily_reward.json"
        private const val DO_NOT_SHOW_TODAY_CHECKED_TIMESTAMP_FILENAME = "com.zenvitec.buzzad.benefit.base.internal.dailyreward.do_not_show_today_checked_timestamp.txt"
    }

    /**
     * Malformed JSON yields null rather than an exception, because fromJsonString catches parse
     * errors.
     */
    override fun getCachedDailyReward(): CachedDailyReward? =
        FileUtils.readCache(context, DAILY_REWARD_CACHE_FILENAME).let {
            CachedDailyReward.fromJsonString(it)
        }

    override fun setCachedDailyReward(cachedDailyReward: CachedDailyReward) {
        FileUtils.writeCache(context, DAILY_REWARD_CACHE_FILENAME, cachedDailyReward.toJsonString())
    }

    /**
     * Any exception while reading or parsing, such as text that is not a number, returns 0L.
     */
    override fun getDoNotShowTodayCheckedTimestamp(): Long =
        try {
        FileUtils.readCache(context, DO_NOT_SHOW_TODAY_CHECKED_TIMESTAMP_FILENAME).toLong()
    } catch (e: Exception) {
        0L
    }

    override fun setDoNotShowTodayCheckedTimestamp(checkedTimestamp: Long) {
        FileUtils.writeCache(
            context,
            DO_NOT_SHOW_TODAY_CHECKED_TIMESTAMP_FILENAME,
            checkedTimestamp.toString()
        )
    }
}
