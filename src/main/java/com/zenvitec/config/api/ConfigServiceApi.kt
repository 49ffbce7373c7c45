/*
 * Fetches configs with OkHttp and parses the JSON with Gson. Callers set basePath and default
 * headers on apiClient first. listConfigs blocks the calling thread, so on Android it must run off
 * the main thread.
 */
package com.zenvitec.config.api

import com.google.gson.Gson
import com.zenvitec.config.model.V1ListConfigsResponse
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.TimeUnit

/** The config service: the remote settings of an app and its units, read in one blocking call. */
class ConfigServiceApi {
    val apiClient = ApiClient()

    class ApiClient {
        var basePath: String = ""
        val defaultHeaders = LinkedHashMap<String, String>()

        fun addDefaultHeader(key: String, value: String) {
            defaultHeaders[key] = value
        }
    }

    @Throws(IOException::class)
    fun listConfigs(appId: String?, unitId: String?, ifa: String?): V1ListConfigsResponse {
        // Trailing slashes are trimmed so a base path ending in "/" gives no double slash; null
        // arguments are left out of the query.
        val url = (apiClient.basePath.trimEnd('/') + "/api/v1/configs").toHttpUrl().newBuilder().apply {
            appId?.let { addQueryParameter("app_id", it) }
            unitId?.let { addQueryParameter("unit_id", it) }
            ifa?.let { addQueryParameter("ifa", it) }
        }.build()
        val request = Request.Builder().url(url).apply {
            apiClient.defaultHeaders.forEach { (name, value) -> header(name, value) }
        }.build()
        // use closes the response on every path. A non-2xx status throws IOException with the
        // code, and a missing body parses as an empty object, leaving configs null.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("config request failed: ${response.code}")
            return Gson().fromJson(response.body?.string() ?: "{}", V1ListConfigsResponse::class.java)
        }
    }

    companion object {
        /**
         * One client serves all instances, with connect and read timeouts of 10 seconds each.
         */
        private val client = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()
    }
}
