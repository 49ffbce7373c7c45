/*
 * Holds the two ad-choice strings from an ad response as a parcelable value; the companion builds
 * one from a JSON object read under the keys priv and mute.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * AdChoice data object in Ad response.
 *
 * @property privacy value of `priv`
 * @property mute value of `mute`
 */
@Parcelize
data class AdChoice(
    val privacy: String,
    val mute: String,
) : Parcelable {

    companion object : JSONUnmarshallable<AdChoice?> {
        const val KEY_PRIVACY = "priv"
        const val KEY_MUTE = "mute"

        @JvmStatic
        override fun createFromJSONObject(jsonObject: JSONObject?): AdChoice? {
            return jsonObject?.let {
                // optString turns a missing key into an empty string rather than failing, and
                // anything thrown here gives null.
                runCatching {
                    AdChoice(
                        jsonObject.optString(KEY_PRIVACY),
                        jsonObject.optString(KEY_MUTE),
                    )
                }.getOrNull()
            }
        }
    }
}
