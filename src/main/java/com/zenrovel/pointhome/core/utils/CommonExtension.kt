/*
 * Small shared helpers: density-based dp and px conversions for Float and Int, grouped number
 * formatting, hex color prefixing, HTML parsing and URL encoding and decoding that yield an empty
 * string on failure.
 */
package com.zenrovel.pointhome.core.utils

import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.zenrovel.pointhome.core.network.Envelope
import java.net.URLDecoder
import java.net.URLEncoder

/*--------float-------*/
val Float.toDP: Float
    get() {
        // Uses the system-wide density, not a particular context's, so per-context overrides are
        // ignored.
        val density = Resources.getSystem().displayMetrics.density
        return this / density
    }

val Float.toPX: Float
    get() {
        val density = Resources.getSystem().displayMetrics.density
        // The added 0.5 rounds when the caller truncates, for example 10 at density 2.75 gives
        // 27.5 plus 0.5, which is 28.0.
        return (this * density + 0.5f)
    }

/*--------integer-------*/
val Int.toDP: Float
    get() {
        val density = Resources.getSystem().displayMetrics.density
        // Int divided by Float is float division, so 3 at density 2.0 gives 1.5.
        return (this / density)
    }

val Int.toPX: Float
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return (this * density + 0.5f)
    }

/**
 * Grouping follows the default locale, so 1234567 gives "1,234,567" in an English locale.
 */
val Int.toLocale: String
    get() = "%,d".format(this)

/**
 * Caps the shown value: 1500 with over 999 gives "999+", and a value equal to over also gets the
 * plus.
 */
fun Int.toLocaleOver(over: Int): String = when (this >= over) {
    true -> "%,d".format(over) + "+"
    else -> "%,d".format(this)
}

/*--------String-------*/
val String.verifyHexColor: String
    get() = when {
        // Only adds the hash and does not check that the rest is valid hex.
        startsWith(prefix = "#") -> this
        else -> "#$this"
    }

internal val String.toHtml: Spanned
    get() = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        else -> @Suppress("DEPRECATION") Html.fromHtml(this)
    }

internal fun String.replaceEmpty(replace: String): String = when {
    isNullOrEmpty() -> replace
    else -> this
}

internal fun String.urlEncode(encodeType: Envelope.EncodeType = Envelope.EncodeType.UTF8): String {
    // An unsupported encoding name is caught and yields "", the same result as encoding an empty
    // string.
    return try {
        URLEncoder.encode(this, encodeType.value)
    } catch (ex: Exception) {
        ""
    }
}

internal fun String.urlDecode(encodeType: Envelope.EncodeType = Envelope.EncodeType.UTF8): String {
    // Malformed percent sequences such as "%G1" also make decode throw and yield "".
    return try {
        URLDecoder.decode(this, encodeType.value)
    } catch (ex: Exception) {
        ""
    }
}
