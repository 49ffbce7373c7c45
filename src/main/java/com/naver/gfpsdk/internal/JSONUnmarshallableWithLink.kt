package com.naver.gfpsdk.internal

import org.json.JSONObject

/**
 * Builds a T from a JSON object that falls back to the link of the object around it.
 */
interface JSONUnmarshallableWithLink<T> {
    fun createFromJSONObject(jsonObject: JSONObject?, parentLink: NativeData.Link2?): T
}
