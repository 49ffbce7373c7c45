package com.zenrovel.sdk.cashbutton.support

import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads typed values from server JSON. A missing key, a JSON null or a value of another type
 * gives the default instead of throwing.
 */
object JSONExtension {

    private fun JSONObject.valueOrNull(key: String): Any? =
        if (has(key) && !isNull(key)) opt(key) else null

    fun JSONObject.toStringValue(key: String, default: String = ""): String =
        valueOrNull(key)?.toString() ?: default

    fun JSONObject.toIntValue(key: String, default: Int = 0): Int =
        when (val value = valueOrNull(key)) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull() ?: default
            else -> default
        }

    fun JSONObject.toLongValue(key: String, default: Long = 0L): Long =
        when (val value = valueOrNull(key)) {
            is Number -> value.toLong()
            is String -> value.toLongOrNull() ?: default
            else -> default
        }

    fun JSONObject.toFloatValue(key: String, default: Float = 0F): Float =
        when (val value = valueOrNull(key)) {
            is Number -> value.toFloat()
            is String -> value.toFloatOrNull() ?: default
            else -> default
        }

    fun JSONObject.toBooleanValue(key: String, default: Boolean = false): Boolean =
        when (val value = valueOrNull(key)) {
            is Boolean -> value
            is Number -> value.toInt() != 0
            is String -> value.toBooleanStrictOrNull() ?: default
            else -> default
        }

    fun JSONObject.toJSONObjectValue(key: String): JSONObject? = valueOrNull(key) as? JSONObject

    fun JSONObject.toJSONArrayValue(key: String): JSONArray? = valueOrNull(key) as? JSONArray

    /**
     * ISO-8601 text, or epoch milliseconds, become a DateTime. Anything else gives the default.
     */
    fun JSONObject.toDateTimeValue(key: String, default: DateTime? = null): DateTime? =
        when (val value = valueOrNull(key)) {
            is Number -> DateTime(value.toLong())
            is String -> runCatching { DateTime(value) }.getOrDefault(default)
            else -> default
        }

    /**
     * Runs block for every JSONObject item of the array, in order; other items are skipped.
     */
    fun JSONArray.until(block: (JSONObject) -> Unit) {
        for (index in 0 until length()) {
            (opt(index) as? JSONObject)?.let(block)
        }
    }

    /**
     * Runs block with the index and every JSONObject item of the array, in order.
     */
    fun JSONArray.untilWithIndex(block: (Int, JSONObject) -> Unit) {
        for (index in 0 until length()) {
            (opt(index) as? JSONObject)?.let { block(index, it) }
        }
    }

    @JvmName("stringValueOf")
    fun toStringValue(json: JSONObject, key: String, default: String = ""): String = json.toStringValue(key, default)

    @JvmName("booleanValueOf")
    fun toBooleanValue(json: JSONObject, key: String, default: Boolean = false): Boolean = json.toBooleanValue(key, default)

    @JvmName("jsonObjectValueOf")
    fun toJSONObjectValue(json: JSONObject, key: String): JSONObject? = json.toJSONObjectValue(key)

    @JvmName("dateTimeValueOf")
    fun toDateTimeValue(json: JSONObject, key: String, default: DateTime? = null): DateTime? = json.toDateTimeValue(key, default)

    @JvmName("untilOf")
    fun until(array: JSONArray, block: (JSONObject) -> Unit) = array.until(block)
}
