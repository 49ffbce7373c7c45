/*
 * Describes one HTTP call: tag, method, URL, optional headers and an optional key-value body.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

internal data class NetworkRequest constructor(
    val requestTag: String,
    val requestMethod: Int,
    val requestUrl: String,
    val requestHeaders: HashMap<String, String>? = null,
    val requestBody: HashMap<String, Any>? = null
)
