package com.zenrovel.cashblock.domain.support.extension

import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject

/**
 * Typed reads of server JSON: a missing field, a JSON null or a value of another type gives the
 * default instead of throwing.
 */
private fun JSONObject.valueOrNull(field: String): Any? = if (has(field) && !isNull(field)) opt(field) else null

fun JSONObject.toStringValue(field: String, default: String = ""): String = valueOrNull(field)?.toString() ?: default

fun JSONObject.toIntValue(field: String, default: Int = 0): Int = when (val value = valueOrNull(field)) {
    is Number -> value.toInt()
    is String -> value.toIntOrNull() ?: default
    else -> default
}

fun JSONObject.toBooleanValue(field: String, default: Boolean = false): Boolean = when (val value = valueOrNull(field)) {
    is Boolean -> value
    is Number -> value.toInt() != 0
    is String -> value.toBooleanStrictOrNull() ?: default
    else -> default
}

/**
 * ISO-8601 text or epoch milliseconds; anything else gives null.
 */
fun JSONObject.toDateTimeValue(field: String): DateTime? = when (val value = valueOrNull(field)) {
    is Number -> DateTime(value.toLong())
    is String -> runCatching { DateTime(value) }.getOrNull()
    else -> null
}

fun JSONObject.toJSONArrayValue(field: String): JSONArray? = valueOrNull(field) as? JSONArray

/**
 * Runs block for every object item of the array, in order; other items are skipped.
 */
fun JSONArray.until(block: (JSONObject) -> Unit) {
    for (index in 0 until length()) {
        (opt(index) as? JSONObject)?.let(block)
    }
}
