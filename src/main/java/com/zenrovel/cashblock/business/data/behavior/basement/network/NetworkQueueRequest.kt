/*
 * Wraps a Volley request so its raw reply becomes a NetworkQueueResponse and reaches the success
 * listener only if the request was not cancelled first. cancel and deliverResponse share the
 * callback field under one lock.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

internal class NetworkQueueRequest(
    val requestTag: String? = null,
    val requestMethod: Int,
    val requestUrl: String,
    val requestHeaders: Map<String, String>? = null,
    val requestBody: ByteArray? = null,
    val responseSuccessCallback: Response.Listener<NetworkQueueResponse>,
    val responseErrorCallback: Response.ErrorListener
) : Request<NetworkQueueResponse>(requestMethod, requestUrl, responseErrorCallback) {

    /**
     * Lock shared by cancel and deliverResponse, so reading and clearing the callback never
     * interleave.
     */
    private val locker = Any()

    init {
        // Tagging lets the queue cancel this request together with others that share the tag.
        setTag(requestTag)
    }

    // cleared on cancel so that no response is delivered afterwards
    private var responseCallback: Response.Listener<NetworkQueueResponse>? = responseSuccessCallback

    override fun cancel() {
        super.cancel()
        synchronized(locker) {
            responseCallback = null
        }
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkQueueResponse> {
        // Headers become null if Volley's map is not a HashMap, and the body is decoded with the
        // platform default charset.
        @Suppress("UNCHECKED_CAST")
        val responseItem = NetworkQueueResponse(
            responseCode = response.statusCode,
            responseHeaders = response.headers as? HashMap<String, String>,
            responseBody = String(response.data)
        )
        return Response.success(responseItem, HttpHeaderParser.parseCacheHeaders(response))
    }

    override fun deliverResponse(response: NetworkQueueResponse) {
        // Copies the callback under the lock, then calls it outside, so a listener never runs
        // while holding the lock.
        var responseCallback: Response.Listener<NetworkQueueResponse>? = null
        synchronized(locker) {
            responseCallback = this.responseCallback
        }
        responseCallback?.onResponse(response)
    }

    /**
     * A null requestBody falls back to Volley's default body, and null requestHeaders likewise
     * fall back below.
     */
    override fun getBody(): ByteArray? = requestBody ?: super.getBody()

    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    override fun getHeaders(): Map<String, String> = requestHeaders ?: super.getHeaders()

}
