/*
 * Reads the autoPlay flag from JSON. optBoolean turns a missing or non-boolean value into true, so
 * autoplay is on unless the server says false. A null object gives null.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * Whether video ads start by themselves, as the server configures it.
 */
@Parcelize
data class AutoPlayConfig(val autoPlay: Boolean) : Parcelable {

    companion object : JSONUnmarshallable<AutoPlayConfig> {
        const val KEY_AUTO_PLAY = "autoPlay"

        override fun createFromJSONObject(jsonObject: JSONObject?): AutoPlayConfig? = jsonObject?.runCatching {
            AutoPlayConfig(optBoolean(KEY_AUTO_PLAY, true))
        }?.getOrNull()
    }
}
