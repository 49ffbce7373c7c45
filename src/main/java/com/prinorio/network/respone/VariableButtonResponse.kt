/*
 * Extends BaseResponse with a nullable VariableButtonData payload read from the JSON key "data".
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

data class VariableButtonResponse(
    @SerializedName("data") val data: VariableButtonData?,
) : BaseResponse()
