/*
 * AdInfo2 holds one parsed ad response and is a Parcelable, so it can be passed between Android
 * components. The companion reads a JSONObject by fixed keys and hands nested objects to the
 * parsers of AdSize2, AdStyle2, AdChoice, RewardedInfo, NativeData and Slot. On null input or on
 * any Throwable during parsing, it returns null instead of a partly built ad. The two entry points
 * differ in where slots get their link: createFromJSONObject takes it from the parsed nativeData,
 * and fromJson uses a link supplied by the caller.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import com.naver.gfpsdk.Gfp
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class AdInfo2(
    val adm: String,
    val responseSize: AdSize2?,
    val requestSizes: List<AdSize2>,
    val sdkRequestInfo: Map<String, String>,
    val timeout: Long,
    val template: String,
    val bidPrice: String,
    val nativeData: NativeData?,
    val adStyle: AdStyle2?,
    val adChoice: AdChoice?,
    val expireTime: Long,
    val baseUrl: String?,
    val videoLoadTimeout: Long,
    val rewardedInfo: RewardedInfo?,
    val creativeId: String,
    val slots: List<Slot>,
) : Parcelable {

    /**
     * Not written to the parcel, so the initializer recomputes it from expireTime when the object
     * is recreated; an exp of 300 gives 300000, and a missing exp gives 0.
     */
    @IgnoredOnParcel
    val expireTimeMillis: Long = expireTime * 1000

    /**
     * Recomputed on each access, so the fallback server URL applies whenever baseUrl is null,
     * empty or only whitespace; a missing key parses to an empty string, not null.
     */
    val baseUrlOrDefault: String
        get() = baseUrl?.takeIf(String::isNotBlank) ?: Gfp.Api.GFP_SERVER_URL

    /**
     * Replaces the data-class default under the label AdInfo and lists only the constructor
     * fields, so expireTimeMillis and baseUrlOrDefault do not appear.
     */
    override fun toString(): String =
        "AdInfo(adm=$adm, responseSize=$responseSize, requestSizes=$requestSizes, " +
            "sdkRequestInfo=$sdkRequestInfo, timeout=$timeout, template=$template, bidPrice=$bidPrice, " +
            "nativeData=$nativeData, adStyle=$adStyle, adChoice=$adChoice, expireTime=$expireTime, " +
            "baseUrl=$baseUrl, videoLoadTimeout=$videoLoadTimeout, rewardedInfo=$rewardedInfo, " +
            "creativeId=$creativeId, slots=$slots)"

    companion object : JSONUnmarshallable<AdInfo2> {

        const val KEY_NATIVE_DATA = "nativeData"
        const val KEY_AD_STYLE = "adStyle"
        /**
         * Lowercase, unlike the camelCase keys around it, and JSONObject lookups are
         * case-sensitive.
         */
        const val KEY_AD_CHOICE = "adchoice"
        const val KEY_EXP = "exp"
        const val KEY_BASE_URL = "baseUrl"
        const val KEY_VIDEO_LOAD_TIMEOUT = "videoLoadTimeout"
        const val KEY_REWARDED_INFO = "rewardedInfo"
        /**
         * The JSON field crid is stored as creativeId.
         */
        const val KEY_CREATIVE_ID = "crid"
        const val KEY_SLOTS = "slots"
        const val KEY_ADM = "adm"
        const val KEY_RESPONSE_SIZE = "responseSize"
        const val KEY_REQUEST_SIZES = "requestSizes"
        const val KEY_SDK_REQUEST_INFO = "sdkRequestInfo"
        const val KEY_TIMEOUT = "timeout"
        const val KEY_TEMPLATE = "template"
        const val KEY_BID_PRICE = "bidPrice"

        @JvmStatic
        override fun createFromJSONObject(jsonObject: JSONObject?): AdInfo2? {
            // A null object returns null before any parsing starts.
            if (jsonObject == null) {
                return null
            }
            return try {
                // Parsed before the constructor so that nativeData?.link can be passed to every
                // Slot below; a missing nativeData object is still handed to NativeData.parse as
                // null.
                val nativeData = NativeData.parse(jsonObject.optJSONObject(KEY_NATIVE_DATA))
                // Missing scalar keys do not fail here: optString yields an empty string and
                // optLong yields 0.
                AdInfo2(
                    adm = jsonObject.optString(KEY_ADM),
                    responseSize = AdSize2.createFromJSONObject(jsonObject.optJSONObject(KEY_RESPONSE_SIZE)),
                    requestSizes = jsonObject.optJSONArray(KEY_REQUEST_SIZES).toList { AdSize2.createFromJSONObject(it) },
                    sdkRequestInfo = toMap(jsonObject.optJSONObject(KEY_SDK_REQUEST_INFO)),
                    timeout = jsonObject.optLong(KEY_TIMEOUT),
                    template = jsonObject.optString(KEY_TEMPLATE),
                    bidPrice = jsonObject.optString(KEY_BID_PRICE),
                    nativeData = nativeData,
                    adStyle = AdStyle2.createFromJSONObject(jsonObject.optJSONObject(KEY_AD_STYLE)),
                    adChoice = AdChoice.createFromJSONObject(jsonObject.optJSONObject(KEY_AD_CHOICE)),
                    expireTime = jsonObject.optLong(KEY_EXP),
                    baseUrl = jsonObject.optString(KEY_BASE_URL),
                    videoLoadTimeout = jsonObject.optLong(KEY_VIDEO_LOAD_TIMEOUT),
                    rewardedInfo = RewardedInfo.createFromJSONObject(jsonObject.optJSONObject(KEY_REWARDED_INFO)),
                    creativeId = jsonObject.optString(KEY_CREATIVE_ID),
                    slots = jsonObject.optJSONArray(KEY_SLOTS).toList { Slot.parse(it, nativeData?.link) },
                )
            } catch (e: Throwable) {
                // Catching Throwable means a failure in any nested parser discards the whole ad
                // rather than returning it with one field unset.
                null
            }
        }

        @JvmStatic
        fun fromJson(jsonObject: JSONObject?, link: NativeData.Link2?): AdInfo2? {
            if (jsonObject == null) {
                return null
            }
            return try {
                // The caller's link goes to NativeData.parse as well as to every Slot, so slot
                // links here do not depend on what the native data contains.
                val nativeData = NativeData.parse(jsonObject.optJSONObject(KEY_NATIVE_DATA), link)
                // Slots are built before the constructor call, so a failure here ends in the catch
                // below and no AdInfo2 is built.
                val slots = jsonObject.optJSONArray(KEY_SLOTS).toList { Slot.parse(it, link) }
                AdInfo2(
                    adm = jsonObject.optString(KEY_ADM),
                    responseSize = AdSize2.createFromJSONObject(jsonObject.optJSONObject(KEY_RESPONSE_SIZE)),
                    requestSizes = jsonObject.optJSONArray(KEY_REQUEST_SIZES).toList { AdSize2.createFromJSONObject(it) },
                    sdkRequestInfo = toMap(jsonObject.optJSONObject(KEY_SDK_REQUEST_INFO)),
                    timeout = jsonObject.optLong(KEY_TIMEOUT),
                    template = jsonObject.optString(KEY_TEMPLATE),
                    bidPrice = jsonObject.optString(KEY_BID_PRICE),
                    nativeData = nativeData,
                    adStyle = AdStyle2.createFromJSONObject(jsonObject.optJSONObject(KEY_AD_STYLE)),
                    adChoice = AdChoice.createFromJSONObject(jsonObject.optJSONObject(KEY_AD_CHOICE)),
                    expireTime = jsonObject.optLong(KEY_EXP),
                    baseUrl = jsonObject.optString(KEY_BASE_URL),
                    videoLoadTimeout = jsonObject.optLong(KEY_VIDEO_LOAD_TIMEOUT),
                    rewardedInfo = RewardedInfo.createFromJSONObject(jsonObject.optJSONObject(KEY_REWARDED_INFO)),
                    creativeId = jsonObject.optString(KEY_CREATIVE_ID),
                    slots = slots,
                )
            } catch (e: Throwable) {
                // As in createFromJSONObject, any failure yields null for the whole ad.
                null
            }
        }

    }
}
