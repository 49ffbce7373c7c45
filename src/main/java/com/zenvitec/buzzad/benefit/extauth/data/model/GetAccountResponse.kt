/*
 * Gson model of the account reply; gender and year_of_birth may be absent and then stay null.
 */
package com.zenvitec.buzzad.benefit.extauth.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetAccountResponse(
    @SerializedName("account_id") val accountId: String,
    @SerializedName("gender") val gender: String?,
    @SerializedName("year_of_birth") val yearOfBirth: Int?,
)
