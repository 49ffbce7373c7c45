/*
 * Parses an ad call response JSON object into a parcelable record. Nested parts (head, event
 * tracking, each slot, config) are handed to their own parsers. Missing numbers fall back to the
 * org.json defaults, so an absent randomNumber or video skip value becomes zero. A null input
 * returns null. Any exception thrown while building the record also returns null, never a partly
 * filled object.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * Ad Call Response
 *
 * adCall response를 파싱하여 전달합니다.
 * 별도의 값 또는 필터링은 하지 않습니다.
 */
@Parcelize
data class AdCallResponse(
    val requestId: String,
    val head: BaseNativeAdRenderer?,
    val eventTracking: EventTracking?,
    val adUnit: String,
    val ads: List<Slot>,
    val randomNumber: Int,
    val adDuplicationKeys: List<String>,
    val advertiserDomains: List<String>,
    val videoSkipMin: Int,
    val videoSkipAfter: Int,
    val config: Config?
) : Parcelable {

    /**
     * The companion is the JSON unmarshaller for this type, and each key constant names the JSON
     * field read into the matching property.
     */
    companion object : JSONUnmarshallable<AdCallResponse> {
        const val KEY_REQUEST_ID = "requestId"
        const val KEY_HEAD = "head"
        const val KEY_EVENT_TRACKING = "eventTracking"
        const val KEY_AD_UNIT = "adUnit"
        const val KEY_ADS = "ads"
        const val KEY_RANDOM_NUMBER = "randomNumber"
        const val KEY_AD_DUPLICATION_KEYS = "adDuplicationKeys"
        const val KEY_ADVERTISER_DOMAINS = "advertiserDomains"
        const val KEY_VIDEO_SKIP_MIN = "videoSkipMin"
        const val KEY_VIDEO_SKIP_AFTER = "videoSkipAfter"
        const val KEY_CONFIG = "config"

        @JvmStatic
        override fun createFromJSONObject(jsonObject: JSONObject?): AdCallResponse? {
            return if (jsonObject != null) {
                // runCatching covers every nested parser and list conversion, so a failure in any
                // single slot or in config throws away the whole response as null.
                runCatching {
                    AdCallResponse(
                        requestId = jsonObject.optString(KEY_REQUEST_ID),
                        head = BaseNativeAdRenderer.jsonCreator.createFromJSONObject(jsonObject.optJSONObject(KEY_HEAD)),
                        eventTracking = EventTracking.createFromJSONObject(jsonObject.optJSONObject(KEY_EVENT_TRACKING)),
                        adUnit = jsonObject.optString(KEY_AD_UNIT),
                        ads = jsonObject.optJSONArray(KEY_ADS).toList { Slot.createFromJSONObject(it) },
                        randomNumber = jsonObject.optInt(KEY_RANDOM_NUMBER),
                        adDuplicationKeys = jsonObject.optJSONArray(KEY_AD_DUPLICATION_KEYS)
                            .toStringList(),
                        advertiserDomains = jsonObject.optJSONArray(KEY_ADVERTISER_DOMAINS)
                            .toStringList(),
                        videoSkipMin = jsonObject.optInt(KEY_VIDEO_SKIP_MIN),
                        videoSkipAfter = jsonObject.optInt(KEY_VIDEO_SKIP_AFTER),
                        config = Config.createFromJSONObject(
                            jsonObject.optJSONObject(
                                KEY_CONFIG
                            )
                        ),
                    )
                }.getOrNull()
            } else null
        }
    }
}
