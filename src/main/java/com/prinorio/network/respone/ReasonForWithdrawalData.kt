/*
 * Holds withdrawal reasons, which Gson reads from the JSON key list.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

data class ReasonForWithdrawalData(
    @SerializedName("list") val reasons: List<ReasonForWithdrawalDto>
)
