/*
 * Models an HTTP outcome as either Success with a text body or Failure with an optional reason and
 * JSON body; being sealed, a when over both covers every case.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

import org.json.JSONObject

internal sealed class NetworkResponse {
    data class Success internal constructor(
        val code: Int,
        val headers: HashMap<String, String>? = null,
        val body: String
    ) : NetworkResponse()

    data class Failure internal constructor(
        val code: Int,
        val headers: HashMap<String, String>? = null,
        val reason: String? = null,
        val body: JSONObject? = null
    ) : NetworkResponse()
}
