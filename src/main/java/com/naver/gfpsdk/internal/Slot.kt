package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * One ad of an ad call response's waterfall: which provider renders it, what it shows and what it
 * tracks.
 */
@Parcelize
data class Slot(
    val adInfo: AdInfo2?,
    val renderTypeCode: String,
    val creativeTypeCode: String,
    val providerKey: String,
    val eventTracking: EventTracking?,
) : Parcelable {

    fun adNetworkName(): String = renderTypeCode

    companion object : JSONUnmarshallable<Slot> {
        const val KEY_AD_INFO = "adInfo"
        const val KEY_RENDER_TYPE = "renderType"
        const val KEY_CREATIVE_TYPE = "creativeType"
        const val KEY_PROVIDER_KEY = "key"
        const val KEY_EVENT_TRACKING = "eventTracking"

        @JvmStatic
        override fun createFromJSONObject(jsonObject: JSONObject?): Slot? = parse(jsonObject, null)

        /**
         * The ad info of a slot inside a native ad falls back to the link of that ad.
         */
        @JvmStatic
        fun parse(jsonObject: JSONObject?, link: NativeData.Link2?): Slot? = jsonObject?.runCatching {
            Slot(
                adInfo = AdInfo2.fromJson(optJSONObject(KEY_AD_INFO), link),
                renderTypeCode = optString(KEY_RENDER_TYPE),
                creativeTypeCode = optString(KEY_CREATIVE_TYPE),
                providerKey = optString(KEY_PROVIDER_KEY),
                eventTracking = EventTracking.createFromJSONObject(optJSONObject(KEY_EVENT_TRACKING)),
            )
        }?.getOrNull()
    }
}
