/*
 * Holds the server's SDK initialization response as a `@Parcelize` record with nested provider,
 * log-config and error records. Each companion builds its record from a `JSONObject` using `opt*`
 * getters inside `runCatching`, so an exception while parsing yields null instead of propagating.
 * `toJsonString` writes the record back out by string concatenation under the same key names,
 * leaving out empty or null sections. `getProviderTypes` maps the invalid render types to
 * `ProviderType` values.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import com.naver.gfpsdk.provider.ProviderType
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
internal data class InitializationResponse(
    val uid: String?,
    val providers: List<Provider>,
    val logConfig: LogConfig?,
    val error: Error?,
    val lastTimestamp: Long,
    val invalidRenderTypes: List<String> = listOf(),
) : Parcelable {

    // Render types that resolve to a known provider type; unknown ones are skipped.
    fun getProviderTypes(): List<ProviderType> {
        return invalidRenderTypes.mapNotNull(ProviderType::fromRenderType)
    }

    /**
     * Builds the JSON text by hand, with each optional section followed by a separator. `uid` is
     * written only when non-null and non-empty, and `providers` only when the list has entries.
     */
    fun toJsonString(): String {
        val resultString = StringBuilder("{")
        uid?.let { it.takeIf(String::isNotEmpty) }?.let {
            resultString.append("\"uid\":\"$it\", ")
        }
        providers.takeIf { it.isNotEmpty() }?.let {
            resultString.append("\"providers\": [")
            it.forEachIndexed { index, provider ->
                if (index > 0) resultString.append(", ")
                resultString.append("""{"type":"${provider.type}","initPlaceId":"${provider.initPlaceId}"""")
                // A null or empty `additionalInfo` leaves the key out. Each map entry becomes a
                // single-key object with its values quoted and comma-joined, e.g. `{"k":
                // ["a","b"]}` is written as `"additionalInfo":{"k": ["a","b"]}`.
                provider.additionalInfo
                    ?.takeIf { info -> info.isNotEmpty() }
                    ?.map { objectMapping->"""{"${objectMapping.key}": ["${objectMapping.value.joinToString("\",\"")}"]}""" }
                    ?.joinToString(",")
                    ?.let {
                        "," + "\"additionalInfo\":" + it
                    }?.let {
                        resultString.append(it)
                    }
                resultString.append("}")
            }
            resultString.append("], ")
        }
        logConfig?.let {
            // Only `crashReportEnable` is carried in the `logConfig` object; `error` below
            // likewise writes just its `code` and `message`.
            resultString.append("""${"\"logConfig\": {\"crashReportEnable\": ${it.crashReportEnable}}, "}""")
        }
        error?.let {
            resultString.append("""${"\"error\": {\"code\": ${it.code}, \"message\": \"${it.message}\"},"}""")
        }
        // These two keys are written unconditionally and close the object, so the output always
        // contains at least them.
        resultString.append("\"sdkInitLastUpdateMillis\":${lastTimestamp},")
            .append("\"invalidRenderTypes\":$invalidRenderTypes")
            .append("}")
        return resultString.toString()
    }

    companion object : JSONUnmarshallable<InitializationResponse> {

        @JvmStatic
        override fun createFromJSONObject(jsonObject: JSONObject?): InitializationResponse? = jsonObject
            ?.runCatching {
                InitializationResponse(
                    optString(KEY_UID),
                    optJSONArray(KEY_PROVIDERS).toList { jsonObject -> Provider.createFromJSONObject(jsonObject) },
                    LogConfig.createFromJSONObject(optJSONObject(KEY_LOG_CONFIG)),
                    Error.createFromJSONObject(optJSONObject(KEY_ERROR)),
                    optLong(KEY_SDK_INIT_LAST_UPDATE_MILLIS, 0),
                    optJSONArray(KEY_INVALID_RENDER_TYPES).toStringList()
                )
            }?.getOrNull()

        internal const val KEY_UID = "uid"
        internal const val KEY_PROVIDERS = "providers"
        internal const val KEY_LOG_CONFIG = "logConfig"
        internal const val KEY_ERROR = "error"
        internal const val KEY_SDK_INIT_LAST_UPDATE_MILLIS = "sdkInitLastUpdateMillis"
        internal const val KEY_INVALID_RENDER_TYPES = "invalidRenderTypes"
        internal const val EMPTY_JSON = "{}"
    }

    @Parcelize
    internal data class Provider(
        val type: String,
        val initPlaceId: String,
        val additionalInfo: Map<String, List<String>>?,
    ) : Parcelable {

        fun getProviderTypeOrNull(): ProviderType? = ProviderType.fromRenderType(type)

        fun getLegacyType(): AdNetwork? = AdNetwork.fromCode(type)

        companion object : JSONUnmarshallable<Provider> {
            @JvmStatic
            override fun createFromJSONObject(jsonObject: JSONObject?): Provider? {
                // A missing `additionalInfo` gives a null map. A present key whose value is not an
                // array makes `getJSONArray` throw, and `runCatching` then turns the whole
                // provider into null.
                return jsonObject?.runCatching {
                    Provider(
                        optString(KEY_TYPE),
                        optString(KEY_INIT_PLACE_ID),
                        optJSONObject(KEY_ADDITIONAL_INFO)?.run {
                            // Maps every key of the `additionalInfo` object to its value parsed as
                            // a string list. `associateBy` keeps the last value for a duplicate
                            // key, though `JSONObject` keys are already unique.
                            keys().asSequence()
                                .associateBy({ it }, { getJSONArray(it).toStringList() })
                        }
                    )
                }?.getOrNull()
            }

            internal const val KEY_TYPE = "type"
            internal const val KEY_INIT_PLACE_ID = "initPlaceId"
            internal const val KEY_ADDITIONAL_INFO = "additionalInfo"
        }
    }

    @Parcelize
    internal data class LogConfig(
        val crashReportEnable: Boolean,
    ) : Parcelable {

        companion object : JSONUnmarshallable<LogConfig> {
            @JvmStatic
            override fun createFromJSONObject(jsonObject: JSONObject?): LogConfig? {
                // `optBoolean` yields `false` when `crashReportEnable` is missing or not a
                // boolean-like value.
                return jsonObject?.runCatching {
                    LogConfig(
                        optBoolean(KEY_CRASH_REPORT_ENABLE)
                    )
                }?.getOrNull()
            }

            internal const val KEY_CRASH_REPORT_ENABLE = "crashReportEnable"
        }
    }

    @Parcelize
    internal data class Error(
        val code: Int,
        val message: String,
    ) : Parcelable {

        companion object : JSONUnmarshallable<Error> {
            @JvmStatic
            override fun createFromJSONObject(jsonObject: JSONObject?): Error? {
                // A missing code falls back to 0 and a missing message to an empty string, so an
                // `error` object with no fields still parses.
                return jsonObject?.runCatching {
                    Error(
                        optInt(KEY_CODE),
                        optString(KEY_MESSAGE)
                    )
                }?.getOrNull()
            }

            internal const val KEY_CODE = "code"
            internal const val KEY_MESSAGE = "message"
        }
    }
}
