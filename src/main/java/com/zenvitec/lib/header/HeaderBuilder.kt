/*
 * Builds request header maps from fixed SDK identity values and per-call Context, OS and locale
 * data.
 */
package com.zenvitec.lib.header

import android.content.Context
import android.os.Build
import java.util.Locale

/** The headers every SDK request carries; the auth variant adds the bearer token. */
class HeaderBuilder(
    private val buzzAppId: String,
    private val sdkName: String,
    private val sdkVersion: String,
    private val sdkVersionCode: Int,
) {
    /**
     * linkedMapOf keeps the listed order; locale and OS level are read on each call, not cached.
     */
    fun buildDefaultHeaders(context: Context): Map<String, String> = linkedMapOf(
        "Buzz-App-ID" to buzzAppId,
        "Buzz-Sdk-Name" to sdkName,
        "Buzz-Sdk-Version" to sdkVersion,
        "Buzz-Sdk-Version-Code" to sdkVersionCode.toString(),
        "Buzz-Package-Name" to context.packageName,
        "Buzz-Os-Version" to Build.VERSION.SDK_INT.toString(),
        "Accept-Language" to Locale.getDefault().toLanguageTag(),
    )

    /**
     * Map plus returns a new map with Authorization last, leaving the default map unchanged.
     */
    fun buildHeadersWithAuthToken(context: Context, authToken: String): Map<String, String> =
        buildDefaultHeaders(context) + ("Authorization" to "Bearer $authToken")
}
