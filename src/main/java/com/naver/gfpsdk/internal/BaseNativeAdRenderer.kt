/*
 * jsonCreator builds the map from a JSON object through toMap and gives null for a null object.
 * Unlike the other parsers here, it doesn't wrap the call in runCatching, so whatever toMap throws
 * reaches the caller.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * The head of an ad call response: its values by name.
 */
@Parcelize
data class BaseNativeAdRenderer(val values: Map<String, String>) : Parcelable {

    companion object {
        @JvmField
        val jsonCreator = object : JSONUnmarshallable<BaseNativeAdRenderer> {
            override fun createFromJSONObject(jsonObject: JSONObject?): BaseNativeAdRenderer? =
                jsonObject?.let { BaseNativeAdRenderer(toMap(it)) }
        }
    }
}
