package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * When an impression counts as viewable: the visible share of the ad and for how long.
 */
@Parcelize
data class ViewableImpConfig(
    val visibleRatioPercent: Double,
    val visibleTimeMillis: Long,
) : Parcelable {

    companion object : JSONUnmarshallable<ViewableImpConfig> {
        const val KEY_RATIO = "ratio"
        const val KEY_TIME = "time"

        override fun createFromJSONObject(jsonObject: JSONObject?): ViewableImpConfig? = jsonObject?.runCatching {
            ViewableImpConfig(optDouble(KEY_RATIO, -1.0), optLong(KEY_TIME, -1L))
        }?.getOrNull()
    }
}
