package com.naver.ads.util.json

import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds a T from a JSON object, or null when it can't.
 */
interface JSONUnmarshallable<T> {

    fun createFromJSONObject(jsonObject: JSONObject?): T?

    /**
     * The objects of the array mapped by transform; entries that are no object or map to null are
     * left out.
     */
    fun <R> JSONArray?.toList(transform: (JSONObject) -> R?): List<R> {
        if (this == null) return emptyList()
        return (0 until length()).mapNotNull { index -> optJSONObject(index)?.let(transform) }
    }

    fun JSONArray?.toStringList(): List<String> {
        if (this == null) return emptyList()
        return (0 until length()).mapNotNull { index -> optString(index).takeIf { it.isNotEmpty() } }
    }

    fun toMap(jsonObject: JSONObject?): Map<String, String> {
        if (jsonObject == null) return emptyMap()
        return jsonObject.keys().asSequence().associateWith { jsonObject.optString(it) }
    }
}
