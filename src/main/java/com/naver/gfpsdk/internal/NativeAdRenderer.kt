/*
 * Reads a native ad's color string from JSON. optString gives an empty string for a missing key,
 * and any blank value becomes null, so rgbaColor is either non-blank or null. A null object gives
 * null.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * The style of a native ad in one theme.
 */
@Parcelize
data class NativeAdRenderer(val rgbaColor: String?) : Parcelable {

    companion object : JSONUnmarshallable<NativeAdRenderer> {
        const val KEY_COLOR = "color"

        @JvmStatic
        override fun createFromJSONObject(jsonObject: JSONObject?): NativeAdRenderer? = jsonObject?.runCatching {
            NativeAdRenderer(optString(KEY_COLOR).takeIf { it.isNotBlank() })
        }?.getOrNull()
    }
}
