/*
 * Parses a slot style's required "type" string from JSON; a null object, or a missing key that
 * makes getString throw, returns null instead of an exception.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
internal data class AdStyleSlots(
    val type: String
) : Parcelable {

    companion object : JSONUnmarshallable<AdStyleSlots?> {
        const val KEY_TYPE = "type"

        override fun createFromJSONObject(jsonObject: JSONObject?): AdStyleSlots? {
            jsonObject ?: return null
            return runCatching {
                AdStyleSlots(type = jsonObject.getString(KEY_TYPE))
            }.getOrNull()
        }
    }
}
