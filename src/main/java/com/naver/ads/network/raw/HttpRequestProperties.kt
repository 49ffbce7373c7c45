/*
 * Describes an HTTP request as an immutable value; the nested Builder collects its parts step by
 * step and checks them in build.
 */
package com.naver.ads.network.raw

import android.net.Uri

/**
 * What an HTTP request sends: URI, method, headers and body.
 */
data class HttpRequestProperties(
    val uri: Uri,
    val method: HttpMethod,
    val headers: Map<String, String>,
    val body: String?,
) {
    class Builder {
        private var uri: Uri? = null
        /**
         * GET unless method is called.
         */
        private var method = HttpMethod.GET
        /**
         * Insertion-ordered, so headers keep the order they were added in; a later pair with the
         * same name replaces the earlier value.
         */
        private val headers = linkedMapOf<String, String>()
        private var body: String? = null

        fun uri(uri: Uri) = apply { this.uri = uri }

        fun method(method: HttpMethod) = apply { this.method = method }

        fun headers(vararg headers: Pair<String, String>) = apply { this.headers.putAll(headers) }

        fun body(body: String?) = apply { this.body = body }

        /**
         * Throws IllegalStateException when uri was never set; the headers are copied, so later
         * builder calls leave the built value unchanged.
         */
        fun build(): HttpRequestProperties =
            HttpRequestProperties(checkNotNull(uri) { "Uri is required." }, method, headers.toMap(), body)
    }
}
