/*
 * Turns clock-style time strings into milliseconds and formats milliseconds back into text.
 * parseOffset tries four patterns and hands a match to SimpleDateFormat in UTC. The parsed instant
 * is then the elapsed time in ms, and -1 marks anything unparseable. resolveOffset falls back to a
 * percentage of a given duration. formatTime gives display text in whole seconds, and formatOffset
 * gives signed text with milliseconds.
 */
package com.naver.ads.internal.video

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import kotlin.math.roundToLong

object TimeUtils2 {
    // Valid range : 00.00% ~ 100%
    private val PERCENT_PATTERN: Pattern = Pattern.compile("^(\\d?\\d(\\.\\d*)?|100(?:\\.0*)?)%$")
    /**
     * Matches hours 0-23, then minutes and seconds, then 1 to 3 digits of a fraction of a second,
     * so "00:00:10.5" is 10500 ms. Either ':' or '.' may separate the parts.
     */
    private val TIME_WITH_MILLIS_PATTERN: Pattern = Pattern.compile(
        "^(([01]?\\d|2[0-3])(:|\\.)[0-5]\\d(:|\\.)[0-5]\\d(:|\\.)\\d{1,3}$)"
    )
    /**
     * Hours may be one digit here, so "1:02:03" matches.
     */
    private val TIME_PATTERN: Pattern = Pattern.compile(
        "^(([01]?\\d|2[0-3])(:|\\.)[0-5]\\d(:|\\.)[0-5]\\d$)"
    )
    /**
     * Exactly two-digit minutes and seconds, e.g. "01:30" parses to 90000.
     */
    private val MINUTE_SECOND_PATTERN: Pattern = Pattern.compile("^([0-5]\\d(:|\\.)[0-5]\\d$)")
    /**
     * Only two digits 00-59, so "7" or "75" give -1.
     */
    private val SECOND_PATTERN: Pattern = Pattern.compile("^([0-5]\\d$)")

    @JvmStatic
    fun parseDuration(duration: String?): Long {
        // Null or blank shares the -1 sentinel used for a failed parse.
        if (duration.isNullOrBlank()) {
            return -1L
        }

        return parseOffset(duration)
    }

    @JvmStatic
    fun parseOffset(offset: String): Long {
        if (TIME_WITH_MILLIS_PATTERN.matcher(offset).matches()) {
            // Padding makes a short fraction read as milliseconds. For "00:00:10.5" the fraction
            // starts at index 9, "5" becomes "500", and "00:00:10:500" parses to 10500.
            val fractionStart = maxOf(offset.lastIndexOf(':'), offset.lastIndexOf('.')) + 1
            return parseWithPattern(
                offset.substring(0, fractionStart) + offset.substring(fractionStart).padEnd(3, '0'),
                "HH:mm:ss:SSS"
            )
        }
        if (TIME_PATTERN.matcher(offset).matches()) {
            return parseWithPattern(offset, "HH:mm:ss")
        }
        if (MINUTE_SECOND_PATTERN.matcher(offset).matches()) {
            return parseWithPattern(offset, "mm:ss")
        }
        if (SECOND_PATTERN.matcher(offset).matches()) {
            return parseWithPattern(offset, "ss")
        }
        return -1L
    }

    @JvmStatic
    fun resolveOffset(offset: String?, durationMillis: Long): Long {
        if (offset.isNullOrBlank()) {
            return -1L
        }

        val parsedOffset = parseOffset(offset)
        // Zero is a valid offset, and clock text wins over the percent form.
        if (parsedOffset >= 0L) {
            return parsedOffset
        }

        if (!PERCENT_PATTERN.matcher(offset).matches()) {
            return -1L
        }

        // For "25%" with durationMillis 60000: 60000 / 100.0 * 25 = 15000.
        val offsetPercent = offset.replace("%", "").toFloatOrNull() ?: return -1L
        return (durationMillis / 100.0 * offsetPercent).roundToLong()
    }

    @JvmStatic
    fun formatTime(millis: Long) = if (millis < 0) {
        ""
    } else {
        // Truncated to whole seconds. 3725999 gives 3725 s, i.e. 1 h, 2 min, 5 s, so "01:02:05";
        // 65000 gives "01:05". Negative input gives "".
        val mill = millis / TimeUnit.SECONDS.toMillis(1L)
        val seconds =
            TimeUnit.SECONDS.toSeconds(mill) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(mill))
        val minutes =
            TimeUnit.SECONDS.toMinutes(mill) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(mill))
        val hours = TimeUnit.SECONDS.toHours(mill)

        if (hours > 0) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    @JvmStatic
    fun formatOffset(offsetMillis: Long): String {
        var millis = offsetMillis
        val isNegative = millis < 0
        if (isNegative) {
            millis = -millis
        }

        // Hours do not wrap at 24. For -61001 the result is "-00:01:01.001".
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1L)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1L)
        val milliseconds = millis % 1000

        return String.format(
            Locale.US,
            "%s%02d:%02d:%02d.%03d",
            if (isNegative) "-" else "",
            hours,
            minutes,
            seconds,
            milliseconds
        )
    }

    private fun parseWithPattern(formattedOffset: String, pattern: String): Long {
        val parser = SimpleDateFormat(pattern, Locale.US)
        // With UTC, "00:00:10" parses to 10000 rather than being shifted by a local zone offset.
        parser.timeZone = TimeZone.getTimeZone("UTC")

        return try {
            // Dots become colons to match the colon-only patterns. A null result or any exception
            // gives -1, and a new parser per call shares no SimpleDateFormat between threads.
            parser.parse(formattedOffset.replace('.', ':')) ?.time ?: -1L
        } catch (exception: Exception) {
            -1L
        }
    }
}
