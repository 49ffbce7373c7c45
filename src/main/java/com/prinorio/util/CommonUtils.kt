/*
 * Utility singleton with stateless helpers for the app's screens. It covers: lookup tables that
 * turn short sports and category codes into text, resources, colors and numbers; date parsing,
 * formatting and relative-time strings; language-code and locale handling; runtime permission
 * checks; login, alert and share flows; a blocking form-encoded HTTP POST; and ad-interval checks.
 * The object keeps no state beyond constants. Many helpers read or write ScoreApp.preference,
 * which supplies the storage URL, login key, language settings and ad timestamps. setLocale
 * changes the process-wide default Locale, which the default-locale formatters used by later calls
 * here depend on. The permission helpers return false at once when a request is needed, and the
 * user's answer arrives later through a listener.
 */
package com.prinorio.util

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spanned
import android.text.util.Linkify
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.dialog.LoginDialog
import com.prinorio.extension.toResString

import dagger.hilt.android.qualifiers.ActivityContext

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

import kotlin.math.abs

/**
 * Needed for Configuration.locale, updateConfiguration and the other deprecated platform calls
 * used by the locale helpers below.
 */
@Suppress("DEPRECATION")
object CommonUtils {
    private const val TAG = "CommonUtils"
    /**
     * Shared pattern for convertStringToDate and stringToMillis, so getHoursDiff inputs must
     * follow this exact layout.
     */
    private const val FORMAT_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val STRING_SPACE = " "
    private const val INT_ZERO = 0
    private const val INT_ONE = 1


    /**
     * Shortens a team name for display. Example with length 10 and "Alpha Beta Gamma": the name is
     * too long and has a space, the first two words total 5+4=9<10, so "Alpha Beta" is returned.
     * If the two words together are not under length, only the first word comes back, even if it
     * is longer than length. A name with no space is cut to exactly length characters. Null or
     * empty input gives "".
     */
    @JvmStatic
    fun cutTeamName(teamName: String?, length: Int): String? {
        if (teamName.isNullOrEmpty()) return ""
        return if (teamName.length > length && teamName.contains(STRING_SPACE)) {
            // dropLastWhile removes only the trailing empty entries made by trailing spaces. A
            // leading or doubled space still leaves an empty word, so splitArray[0] may be "".
            val splitArray = teamName.split(STRING_SPACE).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (splitArray.size > INT_ONE && splitArray[INT_ZERO].length + splitArray[INT_ONE].length < length) {
                "${splitArray[INT_ZERO]} ${splitArray[INT_ONE]}"
            } else {
                splitArray[INT_ZERO]
            }
        } else if (teamName.length > length) {
            teamName.substring(INT_ZERO, length)
        } else {
            teamName
        }
    }

    /**
     * Returns the device's ANDROID_ID hashed through getMD5 as 32 lowercase hex digits, or "" when
     * getMD5 returns null.
     */
    fun getSSAID(context: Context): String {
        val sSAID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return getMD5(sSAID) ?: ""
    }

    /**
     * Case-insensitive lookup of eight two-letter sports codes to Korean display names. Null,
     * empty or unknown codes give null.
     */
    fun convertSportsCodeToName(code: String?): String? {
        if (code.isNullOrEmpty()) return null
        return when {
            "sc".equals(code, true) -> "축구"
            "bs".equals(code, true) -> "야구"
            "bk".equals(code, true) -> "농구"
            "vl".equals(code, true) -> "배구"
            "hk".equals(code, true) -> "하키"
            "ft".equals(code, true) -> "미식축구"
            "tn".equals(code, true) -> "테니스"
            "es".equals(code, true) -> "e스포츠"
            else -> null
        }
    }

    /**
     * Same pattern for category codes. An empty string is not treated specially and falls through
     * to null in the else branch.
     */
    fun convertTotoCategoryToName(code: String?): String? {
        if (code == null) return null
        return when {
            "pt1".equals(code, true) -> "프로토 승부식"
            "pt2".equals(code, true) -> "프로토 기록식"
            "sc1".equals(code, true) -> "축구토토 승무패"
            "sc2".equals(code, true) -> "축구토토 스페셜"
            "sc3".equals(code, true) -> "축구토토 매치"
            "sc4".equals(code, true) -> "축구토토 스페셜+"
            "bs1".equals(code, true) -> "야구토토 승1패"
            "bs2".equals(code, true) -> "야구토토 스페셜"
            "bs3".equals(code, true) -> "야구토토 매치"
            "bs4".equals(code, true) -> "야구토토 랭킹"
            "bs5".equals(code, true) -> "야구토토 스페셜+"
            "bs6".equals(code, true) -> "야구토토 런앤런"
            "bk1".equals(code, true) -> "농구토토 승5패"
            "bk2".equals(code, true) -> "농구토토 스페셜"
            "bk3".equals(code, true) -> "농구토토 매치"
            "bk4".equals(code, true) -> "농구토토 W매치"
            "bk5".equals(code, true) -> "농구토토 스페셜+"
            "bk6".equals(code, true) -> "농구토토 스페셜N"
            "vl1".equals(code, true) -> "배구토토 스페셜"
            "vl2".equals(code, true) -> "배구토토 매치"
            "uo1".equals(code, true) -> "토토U/O"
            else -> null
        }
    }

    /**
     * Maps the same sports codes as convertSportsCodeToName to fixed integers, ignoring case. Null
     * or unknown input gives 0.
     */
    @JvmStatic
    fun convertSports(sports: String?): Int = when {
        "sc".equals(sports, ignoreCase = true) -> 4112
        "bs".equals(sports, ignoreCase = true) -> 4113
        "bk".equals(sports, ignoreCase = true) -> 4114
        "vl".equals(sports, ignoreCase = true) -> 4115
        "hk".equals(sports, ignoreCase = true) -> 4116
        "ft".equals(sports, ignoreCase = true) -> 4117
        "tn".equals(sports, ignoreCase = true) -> 4118
        "es".equals(sports, ignoreCase = true) -> 4119
        else -> 0
    }

    /**
     * Parses formatDate with oriFormat and re-emits it with convertFormat. Any exception (bad
     * pattern, null pattern, text that does not parse) is swallowed, and the original string is
     * returned unchanged. For example, with oriFormat "yyyyMMdd" and convertFormat "MM.dd", an
     * eight-digit input becomes month and day separated by a dot.
     */
    @JvmStatic
    fun convertDateFormat(formatDate: String?, oriFormat: String?, convertFormat: String?, locale: Locale?): String {
        if (formatDate.isNullOrEmpty()) return ""
        var convertDate: String = formatDate

        try {
            val originDateFormat = SimpleDateFormat(oriFormat, locale)
            val convertDateFormat = SimpleDateFormat(convertFormat, locale)
            convertDate = convertDateFormat.format(originDateFormat.parse(formatDate))
        } catch (ignored: Exception) {
        }

        return convertDate
    }

    /**
     * Locale.US keeps digit parsing independent of the device language. Null or unparseable input
     * prints a stack trace and yields null, which callers such as getHoursDiff check for.
     */
    fun convertStringToDate(sDate: String?): Date? {
        val format = SimpleDateFormat(FORMAT_TIME, Locale.US)
        var time: Date?
        try {
            time = format.parse(sDate)
        } catch (e: Exception) {
            time = null
            e.printStackTrace()
        }
        return time
    }

    /**
     * Both dates are rendered as yyyyMMdd in the default time zone and compared as strings, so
     * only the calendar day matters, not the time of day.
     */
    @JvmStatic
    fun isToday(date: Date?): Boolean {
        if (date == null) {
            Log.e(TAG, "isToday() : nullpointerException")
            return false
        }
        val now = Date(System.currentTimeMillis())
        val format = SimpleDateFormat("yyyyMMdd")
        val nowString = format.format(now)
        val newDateStr = format.format(date)
        return newDateStr.equals(nowString, ignoreCase = true)
    }

    @JvmStatic
    fun setTextViewLink(tv: TextView?) {
        val pattern = Pattern.compile("[a-z]+:\\/\\/[^ \\n]*")
        // With an empty scheme prefix, Linkify uses the matched text as the link target unchanged.
        // tv must be non-null because of the !! below.
        val scheme = ""
        Linkify.addLinks(tv!!, pattern, scheme)
    }

    /**
     * Resolves a localized sport name through toResString. Any other code, including null, gives
     * the global_title string.
     */
    @JvmStatic
    fun getGlobalSportsText(sports: String?): String = when {
        "sc".equals(sports, ignoreCase = true) -> R.string.soccer.toResString()
        "bs".equals(sports, ignoreCase = true) -> R.string.baseball.toResString()
        "bk".equals(sports, ignoreCase = true) -> R.string.basketball.toResString()
        "vl".equals(sports, ignoreCase = true) -> R.string.volleyball.toResString()
        "tn".equals(sports, ignoreCase = true) -> R.string.tennis.toResString()
        "ft".equals(sports, ignoreCase = true) -> R.string.football.toResString()
        "hk".equals(sports, ignoreCase = true) -> R.string.icehockey.toResString()
        "es".equals(sports, ignoreCase = true) -> R.string.e_sports.toResString()
        else -> R.string.global_title.toResString()
    }

    /**
     * Builds the team logo URL from the stored storage base URL. A null teamSeq is concatenated as
     * the text "null". If reading the preference throws, the stack trace is printed and "" is
     * returned.
     */
    @JvmStatic
    fun getLogoUrl(teamSeq: String?): String {
        try {
            return ScoreApp.preference.storageUrl + "/data/sports_db/team_" + teamSeq + ".png"
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return ""
    }

    /**
     * Drawable for content previews. The first four sports use icon_content_* images and the other
     * four use the 42-size icon set.
     */
    @JvmStatic
    fun getPreviewSportsContentImage(sports: String?): Int = when {
        "sc".equals(sports, ignoreCase = true) -> R.drawable.icon_content_soccer
        "bs".equals(sports, ignoreCase = true) -> R.drawable.icon_content_baseball
        "bk".equals(sports, ignoreCase = true) -> R.drawable.icon_content_basketball
        "vl".equals(sports, ignoreCase = true) -> R.drawable.icon_content_volley
        "tn".equals(sports, ignoreCase = true) -> R.drawable.icn_42_tennis
        "ft".equals(sports, ignoreCase = true) -> R.drawable.icn_42_football
        "hk".equals(sports, ignoreCase = true) -> R.drawable.icn_42_icehockey
        "es".equals(sports, ignoreCase = true) -> R.drawable.icn_42_esport
        else -> R.drawable.icon_content_global
    }

    /**
     * Header drawable. Unlike the other lookups, this one also accepts "uo".
     */
    @JvmStatic
    fun getPreviewSportsHeaderImage(sports: String?): Int = when {
        "sc".equals(sports, ignoreCase = true) -> R.drawable.icn_header_soccer
        "bs".equals(sports, ignoreCase = true) -> R.drawable.icn_header_baseball
        "bk".equals(sports, ignoreCase = true) -> R.drawable.icn_header_besket
        "vl".equals(sports, ignoreCase = true) -> R.drawable.icn_header_volley
        "tn".equals(sports, ignoreCase = true) -> R.drawable.icn_48_tennis
        "ft".equals(sports, ignoreCase = true) -> R.drawable.icn_48_football
        "hk".equals(sports, ignoreCase = true) -> R.drawable.icn_48_icehockey
        "es".equals(sports, ignoreCase = true) -> R.drawable.icn_48_esport
        "uo".equals(sports, ignoreCase = true) -> R.drawable.icn_48_underover
        else -> R.drawable.icn_header_global
    }

    @JvmStatic
    fun getPreviewSportsText(sports: String?): String = when {
        "sc".equals(sports, ignoreCase = true) -> R.string.soccer.toResString()
        "bs".equals(sports, ignoreCase = true) -> R.string.baseball.toResString()
        "bk".equals(sports, ignoreCase = true) -> R.string.basketball.toResString()
        "vl".equals(sports, ignoreCase = true) -> R.string.volleyball.toResString()
        "tn".equals(sports, ignoreCase = true) -> R.string.tennis.toResString()
        "ft".equals(sports, ignoreCase = true) -> R.string.football.toResString()
        "hk".equals(sports, ignoreCase = true) -> R.string.icehockey.toResString()
        "es".equals(sports, ignoreCase = true) -> R.string.e_sports.toResString()
        else -> R.string.global_title.toResString()
    }

    /**
     * Only four sports have their own color. Every other code, including tn, ft, hk and es, falls
     * back to type_proto.
     */
    @JvmStatic
    fun getSportsColorResource(sports: String?): Int = when {
        "sc".equals(sports, ignoreCase = true) -> R.color.type_soccer
        "bs".equals(sports, ignoreCase = true) -> R.color.type_baseball
        "bk".equals(sports, ignoreCase = true) -> R.color.type_basketball
        "vl".equals(sports, ignoreCase = true) -> R.color.type_volley
        else -> R.color.type_proto
    }

    @JvmStatic
    fun fromHtml(source: String?): Spanned {
        // Uses the legacy HTML mode. source must be non-null or !! throws.
        return HtmlCompat.fromHtml(source!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * unixTime is seconds since the epoch as text, converted to milliseconds. For example, "60"
     * becomes 60000 ms and is formatted in the default time zone. Non-numeric text makes toLong
     * throw, and that exception is not caught here.
     */
    fun getFormatTime(unixTime: String?, simpleFormat: String?): String {
        if (unixTime.isNullOrEmpty()) return ""
        val date = Date()
        date.time = unixTime.toLong() * 1000

        return SimpleDateFormat(simpleFormat, Locale.US).format(date)
    }

    /**
     * Returns the signed whole-hour difference from sBeforeDate to sAfterDate as "±HH:00". If
     * either string fails to parse, or the difference rounds to zero hours, the result is "00:00".
     */
    fun getHoursDiff(sBeforeDate: String?, sAfterDate: String?): String {
        val date = convertStringToDate(sAfterDate)
        val date1 = convertStringToDate(sBeforeDate)
        if (date == null || date1 == null) return "00:00"
        val startCal = Calendar.getInstance()
        startCal.time = date
        val endCal = Calendar.getInstance()
        endCal.time = date1
        val millisecondsPerMinute: Long = 60 * 1000
        // Milliseconds are divided by 60000 and then by 60, so the value is whole hours truncated
        // toward zero. A 3.5-hour gap gives 3, and a -2.9-hour gap gives -2.
        val diffMinutes = (startCal.timeInMillis - endCal.timeInMillis) / millisecondsPerMinute / 60
        if (diffMinutes == 0L) {
            return "00:00"
        } else if (diffMinutes < 0) {
            // Negative single-digit hours are zero-padded by hand: -5 becomes "-05:00", while -12
            // stays "-12:00". Positive values get the same treatment below, so 7 becomes "+07:00"
            // and 12 becomes "+12:00".
            return if (diffMinutes > -10) {
                "-0" + abs(diffMinutes) + ":00"
            } else "$diffMinutes:00"
        } else if (diffMinutes < 10) {
            return "+0$diffMinutes:00"
        }
        return "+$diffMinutes:00"
    }

    /**
     * LoginDialog receives a callback that opens the login screen through ActivityUtil. The
     * optional launcher is passed through so the caller can receive the login result.
     */
    @JvmStatic
    fun showLoginPopup(context: Context, registerForActivityResult: ActivityResultLauncher<Intent>?) {
        val startLogin: () -> Unit = { ActivityUtil.startLoginActivity(context, registerForActivityResult) }
        LoginDialog(context, startLogin).show()
    }

    /**
     * Same as the overload above, but the dialog title is replaced with the given string resource
     * before showing.
     */
    @JvmStatic
    fun showLoginPopup(context: Context, @StringRes title: Int, registerForActivityResult: ActivityResultLauncher<Intent>?) {
        val startLogin: () -> Unit = { ActivityUtil.startLoginActivity(context, registerForActivityResult) }
        val loginDialog = LoginDialog(context, startLogin)
        loginDialog.setTitle(title)
        loginDialog.show()
    }

    /**
     * Rounds to n decimal places. Example: round(3.14159, 2) scales to 314.159, Math.round gives
     * 314, and dividing by 100 gives 3.14.
     */
    @JvmStatic
    fun round(d: Double, n: Int): Double {
        return Math.round(Math.pow(10.0, n.toDouble()) * d) / Math.pow(10.0, n.toDouble())
    }

    @JvmStatic
    fun stringToMillis(dateString: String?): Long {
        if (dateString.isNullOrEmpty()) return 0
        // Unlike convertStringToDate, this uses the default locale, and a ParseException from
        // parse is not caught. Only null or empty input short-circuits to 0.
        val inputFormat = SimpleDateFormat(FORMAT_TIME, Locale.getDefault())
        val date = inputFormat.parse(dateString)
        return date?.time ?: 0
    }

    /**
     * Builds a key by picking single characters or slices from rk and sk according to type "0" to
     * "9", mixing in fixed literal characters and lowercasing the result. Any other type gives "".
     * rk and sk must be long enough for the chosen indices, e.g. at least 5 characters each for
     * types 6 and 8, or substring throws.
     */
    @JvmStatic
    fun getPwdKey(rk: String, sk: String, type: String): String {
        var key = ""
        when (type) {
            "0" -> {
                // Type "0" example with rk="abcde" and sk="wxyz": key0="b", key1="a", so the key
                // is "wxyzbQWa", returned as "wxyzbqwa".
                val key0 = rk.substring(1, 2)
                val key1 = rk.substring(0, 1)
                key = sk + key0 + "QW" + key1
            }

            "1" -> {
                // Type "1" example with the same inputs: "wx" + "yz" + "b" + "d" gives "wxyzbd".
                val key0 = sk.substring(0, 2)
                val key1 = sk.substring(sk.length - 2, sk.length)
                val key2 = rk.substring(1, 2)
                val key3 = rk.substring(3, 4)
                key = key0 + key1 + key2 + key3
            }

            "2" -> {
                val key0 = sk.substring(0, 3)
                val key1 = sk.substring(sk.length - 1, sk.length)
                val key2 = rk.substring(0, 1)
                val key3 = rk.substring(1, 2)
                key = key0 + key1 + key2 + key3
            }

            "3" -> {
                val key0 = rk.substring(rk.length - 1, rk.length)
                key = sk + key0 + "5"
            }

            "4" -> {
                val key0 = rk.substring(2, 3)
                key = key0 + "8" + sk
            }

            "5" -> {
                val key0 = sk.substring(2, 3)
                val key1 = rk.substring(3, 4)
                val key2 = rk.substring(0, 1)
                val key3 = sk.substring(1, 2)
                key = key0 + key1 + key2 + "A" + key3
            }

            "6" -> {
                val key0 = sk.substring(4, 5)
                val key1 = rk.substring(2, 3)
                key = rk + "B" + key0 + key1 + "Q"
            }

            "7" -> {
                val key0 = sk.substring(sk.length - 1, sk.length)
                key = key0 + "QV1" + rk
            }

            "8" -> {
                val key0 = rk.substring(1, 2)
                val key1 = sk.substring(sk.length - 1, sk.length)
                val key2 = rk.substring(4, 5)
                key = key0 + key1 + key2 + sk + "G"
            }

            "9" -> {
                val key0 = rk.substring(rk.length - 1, rk.length)
                val key1 = rk.substring(2, 3)
                key = sk + "$" + "$" + key0 + key1
            }
        }
        // Lowercasing also affects the inserted literals, so "QW", "B", "A" and "G" appear in
        // lowercase in the returned key.
        return key.lowercase()
    }

    @JvmStatic
    fun getAPILanguageCode(): String {
        // Uses the language and country (field contry) saved in preferences.
        return getAPILanguageCode(ScoreApp.preference.localLanguage, ScoreApp.preference.contry)
    }

    /**
     * Maps a language_country pair to the server's language code. Only "ko_KR" is matched ignoring
     * case; all other pairs must match exactly. Any unlisted pair returns "en", the same result as
     * "en_UK".
     */
    @JvmStatic
    fun getAPILanguageCode(lang: String, country: String): String {
        val code = "$lang" + "_" + "$country"
        if (code.equals("ko_KR", ignoreCase = true)) {
            return "kr"
        } else if (code == "en_US") {
            return "en2"
        } else if (code == "en_UK") {
            return "en"
        } else if (code == "zh_CN") {
            return "cn"
        } else if (code == "zh_TW") {
            return "cn2"
        } else if (code == "in_ID") {
            return "id"
        } else if (code == "th_TH") {
            return "th"
        } else if (code == "vi_VN") {
            return "vn"
        } else if (code == "ms_MY") {
            return "my"
        } else if (code == "es_US") {
            return "es"
        } else if (code == "pt_BR") {
            return "pt"
        } else if (code == "ja_JP") {
            return "jp"
        } else if (code == "de_DE") {
            return "de"
        } else if (code == "it_IT") {
            return "it"
        } else if (code == "fr_FR") {
            return "fr"
        } else if (code == "es_ES") {
            return "es2"
        } else if (code == "ru_RU") {
            return "ru"
        }
        return "en"
    }

    @JvmStatic
    fun getAPILanguageName(lang: String, country: String): String {
        // Returns the native display name for each supported pair. Unknown pairs show
        // "English(US)", while getAPILanguageCode falls back to "en" for them.
        when ("$lang" + "_" + "$country") {
            "ko_KR" -> return "한국어"
            "zh_CN" -> return "中文(简体)"
            "zh_TW" -> return "中文(繁體)"
            "th_TH" -> return "ไทย"
            "ja_JP" -> return "日本語"
            "in_ID" -> return "Bahasa Indonesia"
            "vi_VN" -> return "Tiếng Việt"
            "ms_MY" -> return "Bahasa Melayu"
            "en_UK" -> return "English(UK)"
            "en_US" -> return "English(US)"
            "es_US" -> return "Español(América Latina)"
            "pt_BR" -> return "Português(Brazil)"
            "ru_RU" -> return "Русский"
            "de_DE" -> return "Deutsch"
            "it_IT" -> return "Italiano"
            "fr_FR" -> return "Français"
            "es_ES" -> return "Español(España)"
            else -> return "English(US)"
        }
    }

    /**
     * Kotlin's toByteArray uses UTF-8. BigInteger(1, …) treats the digest as positive, and
     * toString(16) drops leading zeros, so padStart restores the full 32 hex digits. A digest
     * whose first byte is 0x0a would otherwise print only 31 digits.
     */
    fun getMD5(data: String): String? {
        try {
            val instance = MessageDigest.getInstance("MD5")
            val bytes = instance.digest(data.toByteArray())
            val bigInt = BigInteger(1, bytes)
            return bigInt.toString(16).padStart(32, '0')
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return null
    }

    fun isEmail(email: String?): Boolean {
        return if (email == null) false else Pattern.matches("[\\w\\~\\-\\.]+@[\\w\\~\\-]+(\\.[\\w\\~\\-]+)+", email.trim { it <= ' ' })
    }

    /**
     * Returns true only when RECORD_AUDIO is already granted. Otherwise it starts a TedPermission
     * request and returns false at once, so the caller must check again after the user answers.
     * The listener here only shows a toast.
     */
    fun checkRecordPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(ScoreApp.applicationContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            Log.e(TAG, "readStoragePermission writeStoragePermission.PERMISSION_DENIED")
            try {
                val permissionlistener: PermissionListener = object : PermissionListener {
                    override fun onPermissionGranted() {
                        Toast.makeText(ScoreApp.applicationContext(), R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
                    }

                    override fun onPermissionDenied(deniedPermissions: List<String>) {
                        Toast.makeText(ScoreApp.applicationContext(), R.string.permission_denied_msg, Toast.LENGTH_SHORT).show()
                    }
                }
                TedPermission.create().setPermissionListener(permissionlistener).setDeniedMessage(R.string.permission_setting_msg)
                    .setRationaleMessage(R.string.request_record_permission_msg).setPermissions(Manifest.permission.RECORD_AUDIO).check()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }

    /**
     * Null activity logs and returns false. Storage permissions are checked only on API 28 and
     * below; on newer versions permissionCheck stays GRANTED and the method returns true without
     * asking.
     */
    fun checkStoragePermission(activity: Activity?): Boolean {
        if (activity == null) {
            Log.e(TAG, "captureScreen() : nullpointerException")
            return false
        }
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var permissionCheck = PackageManager.PERMISSION_GRANTED
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // The loop stops at the first denied permission, so permissionCheck shows DENIED if
            // either permission is missing.
            for (element in permissions) {
                permissionCheck = ContextCompat.checkSelfPermission(activity,element)
                if (permissionCheck == PackageManager.PERMISSION_DENIED) break
            }
        }

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "readStoragePermission writeStoragePermission.PERMISSION_GRANTED")
            return true
        } else {
            Log.e(TAG, "readStoragePermission writeStoragePermission.PERMISSION_DENIED")
            try {
                val permissionlistener: PermissionListener = object : PermissionListener {
                    override fun onPermissionGranted() {
                        Toast.makeText(activity, R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
                    }

                    override fun onPermissionDenied(deniedPermissions: List<String>) {
                        Toast.makeText(activity, R.string.permission_denied_msg, Toast.LENGTH_SHORT).show()
                    }
                }
                // Requests both storage permissions with rationale and settings messages. The
                // answer only produces a toast, and this call has already returned false.
                TedPermission.create().setPermissionListener(permissionlistener).setDeniedMessage(R.string.permission_setting_msg)
                    .setRationaleMessage(R.string.request_storage_permission_msg).setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .check()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }

    @JvmStatic
    fun checkStoragePermissionCapture(activity: Activity?): Boolean {
        if (activity == null) {
            Log.e(TAG, "captureScreen() : nullpointerException")
            return false
        }
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var permissionCheck = PackageManager.PERMISSION_GRANTED
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            for (element in permissions) {
                permissionCheck = ContextCompat.checkSelfPermission(activity,element)
                if (permissionCheck == PackageManager.PERMISSION_DENIED) break
            }
        }
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "readStoragePermission writeStoragePermission.PERMISSION_GRANTED")
            return true
        } else {
            Log.e(TAG, "readStoragePermission writeStoragePermission.PERMISSION_DENIED")
            try {
                val permissionlistener: PermissionListener = object : PermissionListener {
                    override fun onPermissionGranted() {
                        Toast.makeText(activity, R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
                        // Capture is started here because the method itself returned false before
                        // the grant arrived.
                        ImageUtil.captureScreen(activity)
                    }

                    override fun onPermissionDenied(deniedPermissions: List<String>) {
                        Toast.makeText(activity, R.string.permission_denied_msg, Toast.LENGTH_SHORT).show()
                    }
                }
                TedPermission.create().setPermissionListener(permissionlistener).setDeniedMessage(R.string.permission_setting_msg)
                    .setRationaleMessage(R.string.request_storage_permission_msg).setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .check()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }

    /**
     * Strips existing commas and regroups the number with the default locale's separator. For
     * example, "1,234567" becomes 1234567 and then "1,234,567" in an English locale. Null input,
     * or text that toLong rejects such as "12.5", returns "0".
     */
    @JvmStatic
    fun insertComma(arg: String?): String {
        var converted: String? = "0"
        if (arg != null) {
            try {
                val arg2 = arg.replace(",", "")
                val nf = NumberFormat.getInstance()
                converted = nf.format(arg2.toLong())
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }
        }
        return converted!!
    }

    /**
     * Checks whether the context's primary locale language is Korean, using the locales list on
     * API 24+ and the deprecated single locale before that. Null context or any exception gives
     * false.
     */
    @JvmStatic
    fun isKorea(context: Context?): Boolean {
        if (context == null) return false

        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0]?.language.equals("ko", ignoreCase = true)
            } else {
                (context.resources.configuration.locale?.language ?: null).equals(Locale.KOREA.language, ignoreCase = true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun isKorea(lang: String): Boolean = "ko" == lang

    @JvmStatic
    fun isJapan(context: Context?): Boolean {
        if (context == null) return false

        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0]?.language.equals("ja", ignoreCase = true)
            } else {
                (context.resources.configuration.locale?.language ?: null).equals(Locale.JAPANESE.language, ignoreCase = true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Both branches compare the same way, because Locale.JAPANESE.language is "ja".
     */
    @JvmStatic
    fun isJapan(lang: String): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                lang.equals("ja", ignoreCase = true)
            } else {
                lang.equals(Locale.JAPANESE.language, ignoreCase = true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * time is in epoch milliseconds.
     */
    fun isFutureTime(time: Long): Boolean = time > System.currentTimeMillis()

    /**
     * Login state is derived only from whether the stored login user key is non-empty.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = ScoreApp.preference.loginTypeUserKey.isNotEmpty()

    @JvmStatic
    fun isGuest(): Boolean = !isLoggedIn()

    /**
     * Case-insensitive comparison against the stored login key, so a null userKey never matches a
     * non-null stored key.
     */
    fun isMine(userKey: String?): Boolean = ScoreApp.preference.loginTypeUserKey.equals(userKey, ignoreCase = true)


    /**
     * For the seven listed language/country pairs, the stored language preferences are cleared
     * first. The default Locale (and the FORMAT category on API 24+) is then replaced, and the
     * context's resource configuration is updated in place. Later default-locale formatting here,
     * such as isToday, stringToMillis and insertComma, follows the new locale.
     */
    @JvmStatic
    fun setLocale(context: Context, language: String, country: String) {
        when ("$language" + "_" + "$country") {
            "de_DE", "es_ES", "es_US", "fr_FR", "it_IT", "pt_BR", "ru_RU" -> {
                ScoreApp.preference.localLanguage = null
                ScoreApp.preference.localCountry = null
                ScoreApp.preference.currentLanguage = null
            }
        }
        val locale = Locale(language, country)
        Locale.setDefault(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale.setDefault(Locale.Category.FORMAT, locale)
        }
        val config = context.resources.configuration
        config.locale = locale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    // 일반공유
    fun shareGoogleLink(context: Context, imageFile: File?) {
        // The authority must match the FileProvider declared for the app, and imageFile must be
        // non-null.
        val uri = FileProvider.getUriForFile(context, "com.prinorio.fileprovider", imageFile!!)
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "image/jpeg"
        // A null chooser title lets the system show its default chooser heading.
        context.startActivity(Intent.createChooser(shareIntent, null))
    }

    @JvmStatic
    @Throws(IOException::class)
    fun post(endpoint: String, params: Map<String, String>) {
        val url: URL = try {
            URL(endpoint)
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("invalid url: $endpoint")
        }
        val bodyBuilder = StringBuilder()
        val iterator: Iterator<Map.Entry<String, String>> = params.entries.iterator()
        while (iterator.hasNext()) {
            val param = iterator.next()
            bodyBuilder.append(URLEncoder.encode(param.key, "UTF-8")).append('=').append(URLEncoder.encode(param.value, "UTF-8"))
            if (iterator.hasNext()) {
                bodyBuilder.append('&')
            }
        }
        val body = bodyBuilder.toString()
        val bytes = body.toByteArray()
        var conn: HttpURLConnection? = null
        try {
            conn = url.openConnection() as HttpURLConnection
            conn.useCaches = false
            conn.doOutput = true
            // After URL encoding the body is pure ASCII, so bytes.size is the exact length that
            // fixed-length streaming requires.
            conn.setFixedLengthStreamingMode(bytes.size)
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
            val out = conn.outputStream
            out.write(bytes)
            out.close()
            // Reading responseCode completes the request. The finally block disconnects whether
            // the call succeeds or throws.
            val status = conn.responseCode
            if (status != 200) {
                throw IOException("Post failed with error code $status")
            }
        } finally {
            conn?.disconnect()
        }
    }

    /**
     * Parses regDate as Seoul time and returns the largest whole unit elapsed since then: days,
     * hours, minutes or seconds. For example, 5400 seconds gives diffMinute 90 and diffHour 1, so
     * the hours_ago text with 1. Under 30 seconds, or a future time (negative diff), gives the
     * "now" text. Exactly 30 seconds gives "". Empty or unparseable input also gives "".
     */
    fun getPeriodTimeGenerator(@ActivityContext context: Context, regDate: String?): String {
        var resultTime = ""
        if (regDate.isNullOrEmpty()) return ""
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN)
        dateFormatter.timeZone = TimeZone.getTimeZone("Asia/Seoul")
        val date = try {
            dateFormatter.parse(regDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        if (date == null) return ""
        val regTime = date!!.time
        val currentDate = Date()
        // The millisecond difference is turned into whole seconds before toInt, and each larger
        // unit is derived by integer division, so every value is truncated.
        val diffTime = ((currentDate.time - regTime) / 1000).toInt()
        val diffMinute = diffTime / 60
        val diffHour = diffMinute / 60
        val diffDay = diffHour / 24
        if (diffDay > 0) {
            resultTime = context.resources.getString(R.string.days_ago, diffDay)
        } else if (diffHour > 0) {
            resultTime = context.resources.getString(R.string.hours_ago, diffHour)
        } else if (diffMinute > 0) {
            resultTime = context.resources.getString(R.string.minutes_ago, diffMinute)
        } else if (diffTime > 30) {
            resultTime = context.resources.getString(R.string.seconds_ago, diffTime)
        } else if (diffTime < 30) {
            resultTime = context.resources.getString(R.string.now)
        }
        return resultTime
    }

    /**
     * writeDateTime is compared with the current time in seconds, so it must be epoch seconds. The
     * unit cascade and edge cases match the String overload.
     */
    fun getPeriodTimeGenerator(@ActivityContext context: Context, writeDateTime: Long): String {
        val diffTime = (Date().time / 1000 - writeDateTime).toInt()
        val diffMinute = diffTime / 60
        val diffHour = diffMinute / 60
        val diffDay = diffHour / 24

        return if (diffDay > 0) {
            context.resources.getString(R.string.days_ago, diffDay)
        } else if (diffHour > 0) {
            context.resources.getString(R.string.hours_ago, diffHour)
        } else if (diffMinute > 0) {
            context.resources.getString(R.string.minutes_ago, diffMinute)
        } else if (diffTime > 30) {
            context.resources.getString(R.string.seconds_ago, diffTime)
        } else if (diffTime < 30) {
            context.resources.getString(R.string.now)
        } else ""
    }

    @JvmStatic
    fun getProcessName(context: Context): String {
        val processId = android.os.Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Scans running processes for this pid and returns its name, or "" when no entry matches.
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == processId) {
                return processInfo.processName
            }
        }
        return ""
    }

    /**
     * Mirror of getPeriodTimeGenerator for a future regDate. It counts from now up to the date and
     * reuses the same unit strings. A remaining 1 to 29 seconds gives msg_time_soon, while exactly
     * 30, zero or a past date gives "".
     */
    fun getFutureTimeGenerator(context: Context, regDate: String?): String {
        var resultTime = ""
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN)
        dateFormatter.timeZone = TimeZone.getTimeZone("Asia/Seoul")
        val date = try {
            dateFormatter.parse(regDate)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (date == null) return resultTime
        val currentDate = Date()
        val diffTime = ((date!!.time - currentDate.time) / 1000).toInt()
        val diffMinute = diffTime / 60
        val diffHour = diffMinute / 60
        val diffDay = diffHour / 24
        if (diffDay > 0) {
            resultTime = String.format(context.resources.getString(R.string.days_ago), diffDay)
        } else if (diffHour > 0) {
            resultTime = String.format(context.resources.getString(R.string.hours_ago), diffHour)
        } else if (diffMinute > 0) {
            resultTime = String.format(context.resources.getString(R.string.minutes_ago), diffMinute)
        } else if (diffTime > 30) {
            resultTime = String.format(context.resources.getString(R.string.seconds_ago), diffTime)
        } else if (diffTime in 1..29) {
            resultTime = context.resources.getString(R.string.msg_time_soon)
        }
        return resultTime
    }

    /**
     * Logo URL variants share one base path. The "_m" and "_s" suffixes below select other image
     * files, and a null id is inserted as "null".
     */
    fun getTeamLogo(id: String): String {
        return ScoreApp.preference.storageUrl + "/data/sports_db/team_" + id + ".png"
    }

    fun getTeamLogoMiddle(id: String?): String {
        return ScoreApp.preference.storageUrl + "/data/sports_db/team_" + id + "_m.png"
    }

    fun getTeamLogoThumb(id: String?): String {
        return ScoreApp.preference.storageUrl + "/data/sports_db/team_" + id + "_s.png"
    }

    /**
     * End time = stored start millis + interval minutes × 60000. For example, an interval of 30
     * adds 1,800,000 ms, and the result is formatted as yyyy-MM-dd HH:mm.
     */
    fun getVideoFreeADFinishTime(context: Context?): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREAN)
        val videoAdStartTime = ScoreApp.preference.videoAdStartTime
        val videoAdInterval = ScoreApp.preference.videoAdInterval
        return formatter.format(Date(videoAdStartTime + videoAdInterval * 60 * 1000))
    }

    fun getFreeADFinishTime(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREAN)
        val pastContentAdStartTime = ScoreApp.preference.pastContentAdStartTime
        val pastContentAdInterval = ScoreApp.preference.pastContentAdInterval
        return formatter.format(Date(pastContentAdStartTime + pastContentAdInterval * 60 * 1000))
    }

    /**
     * True once the whole minutes since the stored start reach the interval. For example, 45
     * minutes elapsed with an interval of 30 gives true, and 29 minutes gives false.
     */
    fun isVisibleVideoAd(): Boolean {
        val videoAdStartTime = ScoreApp.preference.videoAdStartTime
        val currentTime = System.currentTimeMillis()
        val videoAdInterval = ScoreApp.preference.videoAdInterval
        return ((currentTime - videoAdStartTime) / (60 * 1000)).toInt() >= videoAdInterval
    }

    /**
     * Same rule as isVisibleVideoAd, applied to the past-content start time and interval.
     */
    fun isVisiblePastContent(): Boolean {
        val pastContentAdStartTime = ScoreApp.preference.pastContentAdStartTime
        val currentTime = System.currentTimeMillis()
        val pastContentAdInterval = ScoreApp.preference.pastContentAdInterval
        return ((currentTime - pastContentAdStartTime) / (60 * 1000)).toInt() >= pastContentAdInterval
    }

    /**
     * Shares an image URI with text, using a fixed default text when msg is null. A null activity
     * or uri logs and does nothing. Failures such as no app handling the intent are printed, not
     * thrown.
     */
    fun startShareActivity(activity: Activity?, uri: Uri?, msg: String?) {
        if (activity == null || uri == null) {
            Log.e(TAG, "startShareActivity() : nullpointerException")
            return
        }
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.type = "image/jpeg"
        if (msg != null) share.putExtra(Intent.EXTRA_TEXT, msg) else share.putExtra(
            Intent.EXTRA_TEXT,
            "스코어센터 LIVE - 스포츠 라이브스코어를 한눈에"
        )
        try {
            activity.startActivity(share)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a single-button alert titled with the app name. Touches outside the dialog do not
     * dismiss it, and a null listener just lets the button close it.
     */
    fun showDialog(context: Context?, msgRes: Int, positiveLis: DialogInterface.OnClickListener?) {
        val builder = AlertDialog.Builder(context, R.style.BaseAlertDialog)
        builder.setTitle(R.string.app_name)
        builder.setMessage(msgRes)
        builder.setPositiveButton(R.string.confirm, positiveLis)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * String-message overload of the dialog above, with identical setup.
     */
    fun showDialog(context: Context?, msg: String?, positiveLis: DialogInterface.OnClickListener?) {
        val builder = AlertDialog.Builder(context, R.style.BaseAlertDialog)
        builder.setTitle(R.string.app_name)
        builder.setMessage(msg)
        builder.setPositiveButton(R.string.confirm, positiveLis)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

}
