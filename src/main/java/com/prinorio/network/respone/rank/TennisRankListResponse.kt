/*
 * Tennis ranking response whose Data holds two name/value lists, one for sections and one for
 * seasons.
 */
package com.prinorio.network.respone.rank

import com.prinorio.network.respone.BaseResponse

class TennisRankListResponse(
    var data: Data? = null
) : BaseResponse() {
    data class Data(
        val section: ArrayList<TennisRankItem>,
        val season: ArrayList<TennisRankItem>
    )

    data class TennisRankItem(
        val name: String,
        val value: String
    )
}
