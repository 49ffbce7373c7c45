/*
 * Gson model of the session reply, with fields bound by @SerializedName; SessionMapper treats code
 * 0 with a non-empty key and device id as success.
 */
package com.zenvitec.lib.session.data.model

import com.google.gson.annotations.SerializedName

data class SessionResponse(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("result") val result: Result? = null,
) {
    data class Result(
        @SerializedName("session_key") val sessionKey: String?,
        @SerializedName("device_id") val deviceId: String?,
        @SerializedName("auth_token") val authToken: String?,
    )
}
