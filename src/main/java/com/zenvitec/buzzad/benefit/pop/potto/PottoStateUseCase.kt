/*
 * Keeps per-week potto state in a DataStore: the day the screen was opened, the week of that open,
 * and a draw count. From these it decides whether today is drawable and whether to show a
 * notification dot. resetPottoOpenInformationIfNeeded clears the day and count when the stored
 * week differs from the given one, so it belongs before reads in a new week.
 */
package com.zenvitec.buzzad.benefit.pop.potto

import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.core.io.DataStore
import java.util.Calendar

class PottoStateUseCase(
    val dataStore: DataStore
) {
    fun resetPottoOpenInformationIfNeeded(weekOfYear: Int) {
        if (isTodayNewWeek(weekOfYear)) {
            dataStore.delete(KEY_POTTO_OPEN_DAY)
            dataStore.delete(KEY_POTTO_DRAW_COUNT)
            dataStore.set(KEY_POTTO_OPEN_WEEK_OF_YEAR, weekOfYear)
        }
    }

    fun savePottoOpen(dayOfWeek: Int, weekOfYear: Int) {
        dataStore.set(KEY_POTTO_OPEN_DAY, dayOfWeek)
        dataStore.set(KEY_POTTO_OPEN_WEEK_OF_YEAR, weekOfYear)
    }

    /**
     * Returns -1 when no open has been saved since the last reset.
     */
    fun getPottoOpenDay(): Int = dataStore.get(KEY_POTTO_OPEN_DAY, Int::class.java) ?: -1

    fun getPottoDrawCount(): Int = dataStore.get(KEY_POTTO_DRAW_COUNT, Int::class.java) ?: 0

    @VisibleForTesting
    fun isTodayNewWeek(weekOfYear: Int): Boolean =
        dataStore.get(KEY_POTTO_OPEN_WEEK_OF_YEAR, Int::class.java).let { it ?: -1 != weekOfYear }

    @VisibleForTesting
    fun isTodayPottoDrawable(dayOfWeek: Int): Boolean = getPottoDrawCount() >= dayOfWeek - 3

    fun savePottoDrawCount(count: Int) {
        dataStore.set(KEY_POTTO_DRAW_COUNT, count)
    }

    /**
     * Example: Thursday (5), draw count 2, opened Wednesday (4) gives 2 >= 2 and 4 < 5, so the dot
     * shows. Sunday never shows it.
     */
    fun shouldShowNotificationDot(dayOfWeek: Int): Boolean
    = dayOfWeek != Calendar.SUNDAY && isTodayPottoDrawable(dayOfWeek) && (getPottoOpenDay() == -1 || getPottoOpenDay() < dayOfWeek)


        companion object {
        val KEY_POTTO_OPEN_DAY =
            "com.zenvitec.buzzad.benefit.pop.potto.KEY_POTTO_OPEN_DAY"
        val KEY_POTTO_OPEN_WEEK_OF_YEAR =
            "com.zenvitec.buzzad.benefit.pop.potto.KEY_POTTO_OPEN_WEEK_OF_YEAR"
        val KEY_POTTO_DRAW_COUNT =
            "com.zenvitec.buzzad.benefit.pop.potto.KEY_POTTO_DRAW_COUNT"
    }


}
