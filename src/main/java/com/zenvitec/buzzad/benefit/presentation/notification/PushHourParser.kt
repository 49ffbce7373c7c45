/*
 * Converts hours between a 24-hour int, a localized AM/PM label and a space-separated string of
 * numbers.
 */
package com.zenvitec.buzzad.benefit.presentation.notification

import android.content.Context
import com.zenvitec.buzzad.benefit.notification.R
import com.zenvitec.lib.BuzzLog
import java.util.StringTokenizer

internal class PushHourParser(val context: Context) {
    private val tag = PushHourParser::class.java.simpleName

    private val amStringRes = R.string.bz_notiplus_settings_am
    private val pmStringRes = R.string.bz_notiplus_settings_pm

    /**
     * The hour is first reduced modulo 24, then shown in 12-hour form with 0 shown as 12. For
     * example, 13 gives 1 with the PM resource, and 24 gives 12 with the AM resource.
     */
    fun convertHourToString(hour: Int): String {
        val adjustedHour = hour % 24
        val selectedRes = if (adjustedHour < 12) amStringRes else pmStringRes
        var displayHour = adjustedHour % 12
        if (displayHour == 0) {
            displayHour = 12
        }

        return context.getString(selectedRes, displayHour)
    }

    /**
     * Splits on whitespace. Tokens that are not integers are logged and skipped, so "9 x 21"
     * yields [9, 21].
     */
    fun convertFormattedStringToHours(formatedString: String): List<Int> {
        val hours: MutableList<Int> = mutableListOf()

        val st = StringTokenizer(formatedString)
        while (st.hasMoreTokens()) {
            try {
                hours.add(Integer.parseInt(st.nextToken()))
            } catch (e: NumberFormatException) {
                BuzzLog.e(tag, e)
            }

        }
        return hours
    }

    /**
     * Joins the hours with single spaces, for example [9, 21] gives "9 21", which the parser above
     * reads back.
     */
    fun convertHoursToFormattedString(hours: List<Int>): String {
        var formatedString = ""
        for (hour in hours) {
            formatedString += "$hour "
        }
        return formatedString.trim()
    }
}
