/*
 * Response carrying a nullable list of sports entries, each with a mutable isClick flag.
 */
package com.prinorio.network.respone

data class RankResponse(
    var list: List<RankItem>?
) : BaseResponse() {

    data class RankItem(
        var sports: String?,
        var sportsName: String?,
        var isClick: Boolean = false,
    )
}
