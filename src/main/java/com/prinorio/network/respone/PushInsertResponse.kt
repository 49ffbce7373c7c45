/*
 * Carries a result and a message, which Gson reads from key msg; success means result is TRUE in
 * any letter case.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

open class PushInsertResponse(
    val result: String,
    @SerializedName("msg")
    val message: String
) {
    fun isSuccess(): Boolean {
        return "TRUE".equals(result, ignoreCase = true)
    }
}
