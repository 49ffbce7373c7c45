/*
 * Keeps one service per unit id, built around a repository obtained for that unit and wrapped by
 * small use-case objects. A successful load or attendance request stamps cacheTimestamp and posts
 * the reward into the dailyReward LiveData. requestAttendance reads its callback path from the
 * reward already posted there, so a reward must have reached dailyReward before attendance can be
 * requested. Cache expiry and check-in availability both go through isNotToday, which compares
 * calendar year and day-of-year in the default time zone.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation

import androidx.annotation.RestrictTo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.di.DailyRewardProvider
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.FetchDailyRewardUseCase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.GetDailyRewardUseCase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.GetDoNotShowTodayCheckedTimestampUseCase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.HasDailyRewardCacheUseCase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.RequestDailyRewardAttendanceUseCase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.SetDoNotShowTodayCheckedTimestampUseCase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

@RestrictTo(RestrictTo.Scope.LIBRARY)
class DailyRewardService(unitId: String) {

    private val dailyRewardRepository: DailyRewardRepository =
        DailyRewardProvider.getDailyRewardRepository(unitId)

    private val fetchDailyRewardUseCase = FetchDailyRewardUseCase(dailyRewardRepository)
    private val getDailyRewardUseCase = GetDailyRewardUseCase(dailyRewardRepository)
    private val hasDailyRewardCacheUseCase = HasDailyRewardCacheUseCase(dailyRewardRepository)
    private val requestDailyRewardAttendanceUseCase =
        RequestDailyRewardAttendanceUseCase(dailyRewardRepository)
    private val getDoNotShowTodayCheckedTimestampUseCase =
        GetDoNotShowTodayCheckedTimestampUseCase(dailyRewardRepository)
    private val setDoNotShowTodayCheckedTimestampUseCase =
        SetDoNotShowTodayCheckedTimestampUseCase(dailyRewardRepository)

    private val _dailyReward: MutableLiveData<DailyReward> = MutableLiveData()
    val dailyReward: LiveData<DailyReward>
        get() = _dailyReward
    /**
     * Starts at 0L (the epoch), which isNotToday treats as a past day, so isCacheExpired is true
     * until a load or attendance request succeeds.
     */
    private var cacheTimestamp: Long = 0L

    companion object {
        /**
         * Entries are only added and never removed, so each unit's service lives as long as this
         * map.
         */
        private val instanceMap: LinkedHashMap<String, DailyRewardService> = LinkedHashMap()

        fun getInstance(unitId: String): DailyRewardService {
            // Builds the service on the first request for a unit id; later calls return that same
            // instance.
            if (!instanceMap.containsKey(unitId)) {
                val instance = DailyRewardService(unitId)
                instanceMap[unitId] = instance
            }

            return instanceMap[unitId]!!
        }
    }

    // True when the timestamp lies in the future or falls on a day other than today.
    private fun isNotToday(timestamp: Long): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // A timestamp at or after the current time counts as not today, so a future "do not show"
        // stamp leaves check-in available.
        if (timestamp >= currentTimeMillis) {
            return true
        }

        val timestampCalendar = Calendar.getInstance().apply {
            time = Date(timestamp)
        }
        val currentCalendar = Calendar.getInstance().apply {
            time = Date(currentTimeMillis)
        }
        // Both fields must match: a stamp on the same day-of-year of the previous year still
        // counts as not today.
        val isToday = timestampCalendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR] &&
                timestampCalendar[Calendar.DAY_OF_YEAR] == currentCalendar[Calendar.DAY_OF_YEAR]

        return !isToday
    }

    /**
     * False only when the stored "do not show today" timestamp lies earlier on the current
     * calendar day.
     */
    fun isCheckInAvailable(): Boolean {
        val timestamp = getDoNotShowTodayCheckedTimestampUseCase()
        return isNotToday(timestamp)
    }

    fun requestAttendance(): Single<DailyReward> {
        // Taken from the last value posted to dailyReward; a null reward, entry point or callback
        // leads to the error below.
        val rewardCallback = dailyReward.value?.entryPoint?.rewardCallback

        rewardCallback?.let { path ->
            return requestDailyRewardAttendanceUseCase(path)
                .map {
                    // Set inside map, so only a successful emission refreshes the cache time.
                    cacheTimestamp = System.currentTimeMillis()
                    it
                }
                .doOnSuccess { _dailyReward.postValue(it) }
        }

        // Returned when no reward with a callback path has been posted yet.
        return Single.error(AdError(AdError.AdErrorType.NOT_INITIALIZED))
    }

    fun loadDailyReward(): Single<DailyReward> {
        return getDailyRewardUseCase()
            .map {
                cacheTimestamp = System.currentTimeMillis()
                it
            }
            .doOnSuccess { _dailyReward.postValue(it) }
    }

    /**
     * After storing an earlier time from today, isCheckInAvailable returns false until the
     * calendar day changes.
     */
    fun doNotShowTodayChecked(checkedTimestamp: Long) {
        setDoNotShowTodayCheckedTimestampUseCase(checkedTimestamp)
    }

    fun hasDailyRewardCache(): Boolean {
        return hasDailyRewardCacheUseCase()
    }

    /**
     * True when no load or attendance has succeeded yet, or the last one happened on an earlier
     * day.
     */
    fun isCacheExpired(): Boolean {
        return isNotToday(cacheTimestamp)
    }
}
