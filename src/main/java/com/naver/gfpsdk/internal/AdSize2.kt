/*
 * Reads an ad size from a JSON object with keys w and h. optInt gives 0 for a missing or
 * non-numeric key, and a null object gives null.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class AdSize2(val width: Int, val height: Int) : Parcelable {

    companion object : JSONUnmarshallable<AdSize2> {
        const val KEY_WIDTH = "w"
        const val KEY_HEIGHT = "h"

        @JvmStatic
        override fun createFromJSONObject(jsonObject: JSONObject?): AdSize2? = jsonObject?.runCatching {
            AdSize2(optInt(KEY_WIDTH), optInt(KEY_HEIGHT))
        }?.getOrNull()
    }
}
