/*
 * Wraps a daily reward with the calendar day it was stored on, and converts it to and from JSON
 * with Gson for the file cache. An entry is valid only while its day, month, year and time zone id
 * all match today in the device's default zone, so moving to another zone also invalidates it.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.local

import androidx.annotation.VisibleForTesting

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.google.gson.Gson

import java.util.Calendar
import java.util.TimeZone

data class CachedDailyReward(
    val dailyReward: DailyReward,
    val date: Date = getCurrentDate(),
) {
    fun isValid(): Boolean = getCurrentDate().isSameDay(date)

    fun toJsonString(): String = Gson().toJson(this)

    data class Date(
        val day: Int,
        val month: Int,
        val year: Int,
        val timeZone: String = TimeZone.getDefault().id,
    ) {
        fun isSameDay(other: Date): Boolean =
            day == other.day && month == other.month && year == other.year
            && timeZone == other.timeZone

        companion object {
            fun from(timestamp: Long, timeZone: TimeZone): Date {
                val calendar = Calendar.getInstance(timeZone)
                calendar.timeInMillis = timestamp

                // Calendar.MONTH is zero-based, so January is stored as 0; it is only compared
                // with other stored dates.
                return Date(
                    day = calendar[Calendar.DAY_OF_MONTH],
                    month = calendar[Calendar.MONTH],
                    year = calendar[Calendar.YEAR],
                    timeZone = timeZone.id
                )
            }
        }
    }

    companion object {
        /**
         * Any parse failure returns null, which the repository treats as having no cache.
         */
        fun fromJsonString(jsonString: String): CachedDailyReward? = try {
            Gson().fromJson(jsonString, CachedDailyReward::class.java)
        } catch (e: Exception) {
            null
        }

        @VisibleForTesting
        fun getCurrentDate(): Date =
            Date.from(System.currentTimeMillis(), TimeZone.getDefault())
    }
}
