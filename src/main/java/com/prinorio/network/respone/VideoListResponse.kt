/*
 * Models a video-list reply: the fields of BaseResponse plus a Data payload with a date, a
 * VideoInfo list and a comming value.
 */
package com.prinorio.network.respone

data class VideoListResponse(
    var data: Data?
) : BaseResponse() {
    data class Data (
        var date: String?,
        var list: ArrayList<VideoInfo>?,
        var comming: String?
    )

    data class VideoInfo (
        var seq: String?,
        var schedule_info_seq: String?,
        var game_date: String?,
        var state: String?,
        var league_name: String?,
        var league_info_seq: String?,
        var title: String?,
        var thumb: String?,
        var comm_cnt: Int?
    )
}
