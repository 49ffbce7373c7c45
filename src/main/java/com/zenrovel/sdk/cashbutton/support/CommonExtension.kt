/*
 * Kotlin helpers format and check text: numbers get Korean digit grouping, strings become HTML
 * spans, Base64 or SHA-512 hex, and regexes check nicknames, names, phone numbers, invite codes,
 * birth dates and colors. Many rules come both as an extension and as a plain function that
 * delegates to it, so each rule lives in one place. @JvmName gives Java distinct names where both
 * forms would otherwise compile to the same signature.
 */
package com.zenrovel.sdk.cashbutton.support

import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.Patterns
import java.text.NumberFormat
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Minutes

object CommonExtension {

    /** 1234567 -> "1,234,567" */
    val Int.toLocale: String
        get() = NumberFormat.getNumberInstance(Locale.KOREA).format(this)

    /**
     * The toLocale getter and the extension below both compile to getToLocale(int), so each
     * function here needs its own JVM name.
     */
    @JvmName("localeOf")
    fun getToLocale(number: Int): String = number.toLocale

    @JvmName("localeText")
    fun Int.getToLocale(): String = this.toLocale

    val String.toHtml: Spanned
        get() = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

    @JvmName("htmlText")
    fun String.getToHtml(): Spanned = this.toHtml

    @JvmName("htmlOf")
    fun getToHtml(text: String): Spanned = text.toHtml

    /**
     * toByteArray encodes as UTF-8, and NO_WRAP leaves out line breaks, so "ab" gives "YWI=".
     */
    fun getToBase64(text: String): String = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)

    /**
     * Because the function is inline, defaultValue runs only when value is null or empty. A blank
     * string such as " " is returned unchanged.
     */
    @JvmName("ifNullOrEmptyOf")
    inline fun ifNullOrEmpty(value: String?, defaultValue: () -> String): String =
        if (value.isNullOrEmpty()) defaultValue() else value

    inline fun String?.ifNullOrEmpty(defaultValue: () -> String): String =
        if (this.isNullOrEmpty()) defaultValue() else this

    /** "01012345678" -> "010-1234-5678"; other lengths are returned as given. */
    fun makePhoneNumberFormat(phoneNumber: String): String {
        // Non-digits are stripped before the length check, so dashed input is reformatted too.
        // Other lengths return the original text, not the digits. "0212345678" gives
        // "021-234-5678".
        val digits = phoneNumber.filter { it.isDigit() }
        return when (digits.length) {
            11 -> "${digits.substring(0, 3)}-${digits.substring(3, 7)}-${digits.substring(7)}"
            10 -> "${digits.substring(0, 3)}-${digits.substring(3, 6)}-${digits.substring(6)}"
            else -> phoneNumber
        }
    }

    /** 2 to 10 letters or digits, Hangul included. */
    fun getVerifyNickname(nickname: String): Boolean = Regex("^[0-9a-zA-Z가-힣]{2,10}$").matches(nickname)

    fun getVerifyName(name: String): Boolean = Regex("^[a-zA-Z가-힣 ]{2,20}$").matches(name.trim())

    /** Korean mobile numbers: 010 and 011/016-019 prefixes, 10 or 11 digits. */
    fun getVerifyPhoneNumber(phoneNumber: String): Boolean = Regex("^01[016789][0-9]{7,8}$").matches(phoneNumber)

    fun getVerifyEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Each byte, negative ones included, prints as two lowercase hex digits, so the result is
     * always 128 characters.
     */
    val String.toSHA512: String
        get() = java.security.MessageDigest.getInstance("SHA-512").digest(toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * The getter would compile to getVerifyEmail(String), the same signature as the function
     * above, so it is renamed.
     */
    @get:JvmName("isEmailVerified")
    val String.verifyEmail: Boolean
        get() = getVerifyEmail(this)

    fun String.getVerifyInviteCode(): Boolean = Regex("^[0-9a-zA-Z]{4,20}$").matches(this)

    /** "yyyyMMdd" of a real date not in the future. */
    fun getVerifyBirthDay(birthDate: String): Boolean {
        // The regex runs first, so the substrings cannot fail. A month of 13, or a day past the
        // month's end, makes the DateTime constructor throw, and runCatching turns that into
        // false.
        if (!Regex("^[0-9]{8}$").matches(birthDate)) return false
        return runCatching {
            val date = DateTime(birthDate.substring(0, 4).toInt(), birthDate.substring(4, 6).toInt(), birthDate.substring(6, 8).toInt(), 0, 0)
            !date.isAfterNow
        }.getOrDefault(false)
    }

    /** "#RGB", "#RRGGBB" or "#AARRGGBB"; anything else becomes opaque black. */
    val String.verifyHexColor: String
        get() = if (Regex("^#([0-9a-fA-F]{3}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8})$").matches(this)) this else "#000000"

    /** Under an hour: "N분 전", under a day: "N시간 전", else the date. */
    fun DateTime.toFeedTime(): String {
        // A future time gives negative minutes and so "방금 전". 125 minutes gives 125 / 60 = 2
        // hours.
        val minutes = Minutes.minutesBetween(this, DateTime.now()).minutes
        return when {
            minutes < 1 -> "방금 전"
            minutes < 60 -> "${minutes}분 전"
            minutes < 60 * 24 -> "${minutes / 60}시간 전"
            else -> this.toString("yyyy.MM.dd")
        }
    }

    @JvmName("feedTimeOf")
    fun toFeedTime(dateTime: DateTime): String = dateTime.toFeedTime()
}
