/*
 * Supplies millisecond constants and helpers that compare epoch times with the current clock,
 * shift now back by minutes or hours, format a time as Seoul time, and test whether now lies
 * between two text dates. Most helpers read the clock themselves, so results depend on when they
 * run.
 */
package com.prinorio.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    const val MILLS = 1000L

    const val MIN_TO_MILLS = MILLS * 60

    const val HOUR_TO_MILLS = MIN_TO_MILLS * 60

    fun isLaterTime(
        compareMills: Long,
        diffMills: Long
    ): Boolean {
        // True once now passes compareMills minus diffMills; e.g. compare at 10:00 with a
        // 30-minute diff turns true after 09:30.
        return compareMills - diffMills < System.currentTimeMillis()
    }

    fun isPreviousTime(
        compareMills: Long,
        diffMills: Long
    ): Boolean {
        // Mirror of isLaterTime: true only before that shifted moment, and at exactly that
        // millisecond both return false.
        return compareMills - diffMills > System.currentTimeMillis()
    }

    fun getUTCSec(): Long {
        val tzUTC: TimeZone = TimeZone.getTimeZone("Asia/Seoul")
        val utc: Calendar = Calendar.getInstance(tzUTC)
        return utc.timeInMillis
    }

    fun getCurrentTimeWithKST(utcTime: Long): String {
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
        val tzKR: TimeZone = TimeZone.getTimeZone("Asia/Seoul")
        df.setTimeZone(tzKR) //한국시간으로 표기
        val localText = df.format(utcTime)
        // Returns the formatted time, a space, then the zone id Asia/Seoul.
        return "$localText ${tzKR.id}"
    }

    fun getBeforeTimeMillis(min: Int): Long {
        val calendar: Calendar = Calendar.getInstance()
        val currentTime: Date = Date(System.currentTimeMillis())
        calendar.time = currentTime

        // A negative min moves the result forward instead of back.
        calendar.add(Calendar.MINUTE, -min)
        return calendar.timeInMillis
    }

    fun getBeforeTimeMillisHours(hours: Int): Long {
        val calendar: Calendar = Calendar.getInstance()
        val currentTime: Date = Date(System.currentTimeMillis())
        calendar.time = currentTime

        calendar.add(Calendar.HOUR, -hours)
        return calendar.timeInMillis
    }

    fun isNowBetweenDates(sDate: String?, eDate: String?): Boolean {
        var isInRange = false
        if (!sDate.isNullOrEmpty() && !eDate.isNullOrEmpty()) {

            // 날짜 패턴 지정
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

            // 문자열을 Date 객체로 파싱
            val startDate = dateFormat.parse(sDate)!!
            // DateFormat.parse throws ParseException for text that does not match the pattern, so
            // bad input leaves this method as an exception rather than false.
            val endDate = dateFormat.parse(eDate)!!

            // Both bounds are exclusive: a now equal to the start or end counts as out of range.
            val currentDate = Date() // 현재 날짜 및 시간 얻기

            // 현재 날짜가 시작 날짜와 종료 날짜 사이에 있는지 확인
            isInRange = currentDate.after(startDate) && currentDate.before(endDate)
        }

        return isInRange
    }
}
