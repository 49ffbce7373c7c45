package com.zenrovel.pointhome.core.utils

import org.json.JSONObject

/**
 * Typed reads of server and bridge JSON: a missing key, a JSON null or a value of another type
 * gives the default instead of throwing.
 */
private fun JSONObject.valueOrNull(key: String): Any? = if (has(key) && !isNull(key)) opt(key) else null

internal fun JSONObject.toStringValue(key: String, default: String = ""): String =
    valueOrNull(key)?.toString() ?: default

internal fun JSONObject.toIntValue(key: String, default: Int = 0): Int =
    when (val value = valueOrNull(key)) {
        is Number -> value.toInt()
        is String -> value.toIntOrNull() ?: default
        else -> default
    }

internal fun JSONObject.toLongValue(key: String, default: Long = 0L): Long =
    when (val value = valueOrNull(key)) {
        is Number -> value.toLong()
        is String -> value.toLongOrNull() ?: default
        else -> default
    }

internal fun JSONObject.toBooleanValue(key: String, default: Boolean = false): Boolean =
    when (val value = valueOrNull(key)) {
        is Boolean -> value
        is Number -> value.toInt() != 0
        is String -> value.toBooleanStrictOrNull() ?: default
        else -> default
    }

internal fun JSONObject.toJSONObjectValue(key: String): JSONObject? = valueOrNull(key) as? JSONObject

/**
 * The reply a web page gets through the bridge: result is script text handed to window[callback].
 */
internal fun JSONObject.putResultAndCallback(result: String, callback: String): JSONObject = apply {
    put("result", result)
    put("callback", callback)
}
