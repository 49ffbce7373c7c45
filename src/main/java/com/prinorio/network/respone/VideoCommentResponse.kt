/*
 * Models a video-comment reply: the fields of BaseResponse plus a Data payload holding a comment
 * list and an is_more flag.
 */
package com.prinorio.network.respone

data class VideoCommentResponse(
    val data: Data?
) : BaseResponse() {
    data class Data (
        val list: ArrayList<Comment>?,
        var is_more: Boolean?
    )

    /**
     * Every Comment field is a nullable String, so callers must null-check each value before use.
     */
    data class Comment (
        var seq: String?,
        var user_key: String?,
        var nickname: String?,
        var r_date: String?,
        var game_date: String?,
        var home_team_name: String?,
        var away_team_name: String?,
        var profile: String?,
        var profile_thumb: String?,
        var comment: String?,
        var is_manager: String?
    )
}
