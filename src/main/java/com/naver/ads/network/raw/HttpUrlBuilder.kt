/*
 * Wraps a Uri.Builder parsed from a string and appends path segments and non-null query parameters
 * to it.
 */
package com.naver.ads.network.raw

import android.net.Uri

/**
 * Adds path segments and query parameters to a URI.
 */
class HttpUrlBuilder private constructor(private val builder: Uri.Builder?) {

    fun addPathSegments(pathSegments: String) = apply {
        // Empty pieces are dropped, so "/a//b/" appends only a and b.
        pathSegments.split('/').filter { it.isNotEmpty() }.forEach { builder?.appendPath(it) }
    }

    fun addAllQueryParams(queries: Map<String, Any?>) = apply {
        // Null values are skipped; other values are added through toString, so 3 becomes "3".
        queries.forEach { (key, value) ->
            if (value != null) builder?.appendQueryParameter(key, value.toString())
        }
    }

    fun toUri(): Uri? = builder?.build()

    companion object {
        // When parsing throws, the builder is null: later calls change nothing and toUri returns
        // null.
        @JvmStatic
        fun from(uri: String): HttpUrlBuilder =
            HttpUrlBuilder(runCatching { Uri.parse(uri).buildUpon() }.getOrNull())
    }
}
