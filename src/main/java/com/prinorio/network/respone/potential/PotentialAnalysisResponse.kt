/*
 * Gson response adding a nullable GameData payload under the data key to BaseResponse's own
 * fields.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName
import com.prinorio.network.respone.BaseResponse

data class PotentialAnalysisResponse(
    @SerializedName("data") var data: GameData?
) : BaseResponse()
