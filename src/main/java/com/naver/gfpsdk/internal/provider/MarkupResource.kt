/*
 * Holds a keyed piece of ad markup, the base URL it is loaded against and the size reported by the
 * response.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.ads.webview.AdWebViewSize

internal data class MarkupResource(
    override val key: String,
    val markup: String,
    val baseUrl: String,
    val responseSize: AdWebViewSize
) : KeyedResource {

    /**
     * The full markup text is included, so printed values can be long.
     */
    override fun toString(): String {
        return "MarkupResource(" +
            "key=$key, " +
            "markup=$markup, " +
            "baseUrl=$baseUrl, " +
            "responseSize=$responseSize)"
    }
}
