/*
 * Turns a NetworkRequest into a NetworkQueueRequest, adds it to a lazily built process-wide queue,
 * and reports back through one callback as NetworkResponse.Success or Failure. All three public
 * functions go through queue, so whichever runs first creates it, even a cancel.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import org.json.JSONObject

/**
 * One Volley queue for the process. A request's body map is sent as JSON, except for GET and
 * DELETE, whose arguments go into the query string.
 */
internal object NetworkQueue {
    @Volatile
    private var requestQueue: RequestQueue? = null

    /**
     * Double-checked locking: the volatile read skips the lock once the queue exists, and the
     * second check inside synchronized keeps two racing threads from each creating one.
     */
    private fun queue(context: Context): RequestQueue =
        requestQueue ?: synchronized(this) {
            // The application context keeps this long-lived queue from holding on to an activity.
            requestQueue ?: Volley.newRequestQueue(context.applicationContext).also { requestQueue = it }
        }

    fun addToRequest(context: Context, networkRequest: NetworkRequest, response: (NetworkResponse) -> Unit) {
        val args = networkRequest.requestBody
        val inQuery = networkRequest.requestMethod == Request.Method.GET || networkRequest.requestMethod == Request.Method.DELETE
        val url = if (inQuery && !args.isNullOrEmpty()) {
            // Keys and values are URL-encoded in the map's iteration order, so page 1 and size 20
            // on a GET give url?page=1&size=20 or url?size=20&page=1.
            networkRequest.requestUrl + "?" + args.entries.joinToString("&") {
                java.net.URLEncoder.encode(it.key, "UTF-8") + "=" + java.net.URLEncoder.encode(it.value.toString(), "UTF-8")
            }
        } else {
            networkRequest.requestUrl
        }
        // A null map sends no body at all, while an empty map sends {}.
        val body = if (!inQuery && args != null) JSONObject(args as Map<*, *>).toString().toByteArray() else null
        // Volley failures with no response, such as a lost connection, reach responseErrorCallback
        // with code 0 and null headers and body; otherwise the status, a copy of the headers and
        // the body parsed as JSON are kept.
        val request = NetworkQueueRequest(
            requestTag = networkRequest.requestTag,
            requestMethod = networkRequest.requestMethod,
            requestUrl = url,
            requestHeaders = networkRequest.requestHeaders,
            requestBody = body,
            responseSuccessCallback = { success ->
                if (success.responseCode in 200..299) {
                    // Only 2xx counts as success; any other code arriving here becomes a Failure
                    // with no reason and the body parsed as JSON, or null when it is not a JSON
                    // object.
                    response(NetworkResponse.Success(success.responseCode, success.responseHeaders, success.responseBody))
                } else {
                    response(NetworkResponse.Failure(success.responseCode, success.responseHeaders, null, runCatching { JSONObject(success.responseBody) }.getOrNull()))
                }
            },
            responseErrorCallback = { error ->
                val networkResponse = error.networkResponse
                response(
                    NetworkResponse.Failure(
                        code = networkResponse?.statusCode ?: 0,
                        headers = networkResponse?.headers?.let { HashMap(it) },
                        reason = error.message,
                        body = networkResponse?.data?.let { runCatching { JSONObject(String(it)) }.getOrNull() }
                    )
                )
            }
        )
        queue(context).add(request)
    }

    fun cancelToRequestAllQueue(context: Context) {
        // The predicate matches every request, so all are cancelled whatever their tag.
        queue(context).cancelAll { true }
    }

    fun cancelToRequestQueue(context: Context, tag: String) {
        // Only requests whose tag equals the given one are cancelled.
        queue(context).cancelAll(tag)
    }
}
