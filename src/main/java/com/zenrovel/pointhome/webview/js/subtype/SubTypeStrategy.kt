package com.zenrovel.pointhome.webview.js.subtype

import org.json.JSONObject

/**
 * Handles one kind of page request; the request's "subType" picks the action inside it.
 */
interface SubTypeStrategy {
    suspend fun execute(jsonObject: JSONObject)
}
