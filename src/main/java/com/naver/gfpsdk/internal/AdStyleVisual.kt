/*
 * Holds the id and key of an ad's visual style as a parcelable value and parses it from JSON,
 * returning null for a null object or any parse failure.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * Represents visual style information from an ad response.
 */
@Parcelize
internal data class AdStyleVisual(
    val id: String,
    val key: String,
) : Parcelable {
    internal companion object : JSONUnmarshallable<AdStyleVisual> {
        const val KEY_ID = "id"
        const val KEY_KEY = "key"

        @JvmStatic
        override fun createFromJSONObject(jsonObject: JSONObject?): AdStyleVisual? = jsonObject?.runCatching {
            AdStyleVisual(
                optString(KEY_ID),
                getString(KEY_KEY),
            )
        }?.getOrNull()
    }
}
