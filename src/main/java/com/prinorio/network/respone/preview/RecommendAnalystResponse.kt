/*
 * Holds the analyst recommendation payload: the response carries Data, whose list holds one
 * RecommendAnalyst per entry.
 */
package com.prinorio.network.respone.preview

import com.prinorio.network.respone.BaseResponse

//분석가 추천
data class RecommendAnalystResponse(
    var data: Data
) : BaseResponse() {
    data class Data(
        var recommend_analyst : ArrayList<RecommendAnalyst>
    )
    /**
     * Every field is a non-null String with no default value.
     */
    data class RecommendAnalyst(
        var sort :String,
        var id : String,
        var name:String,
        var profile_img : String,
        var nickname : String,
        var sports : String
    )
}
