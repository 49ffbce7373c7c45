/*
 * Small conversions: an integer scaled by four, the host app's label with a fixed fallback, and
 * URL encoding and decoding that return an empty string instead of throwing.
 */
package com.zenrovel.sdk.cashbutton.core.extension

import android.content.Context
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * For example, 25 becomes 100.
 */
val Int.toPointMagnify: Int get() = (this.times(4).toInt())

/**
 * Any lookup failure falls back to the fixed label.
 */
fun Context.partnerAppName() = try {
    val packageManager = packageManager
    val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
    packageManager.getApplicationLabel(applicationInfo).toString()
} catch (e: Exception) {
    "캐시버튼"
}

/**
 * Malformed percent sequences or an unsupported charset give an empty string.
 */
fun String.urlDecode(encodeType: Envelope.EncodeType = Envelope.EncodeType.UTF8) = try {
    URLDecoder.decode(this, encodeType.value)
} catch (e: Exception) {
    ""
}

fun String.urlEncode(encodeType: Envelope.EncodeType = Envelope.EncodeType.UTF8) = try {
    URLEncoder.encode(this, encodeType.value)
} catch (e: Exception) {
    ""
}
