/*
 * Response body whose nullable data carries a url, token, seq value, and league and team names.
 */
package com.prinorio.network.respone

data class VideoResponse(var data: Data?) : BaseResponse() {

    data class Data(
        var url: String?,
        var token: String?,
        var seq: String?,
        var league_name: String?,
        var home_team_name: String?,
        var away_team_name: String?,
    )
}
