/*
 * Describes the JSON shape of a live comment feed for Gson: the response holds optional Data,
 * which pairs optional top info with a LiveComment carrying the comment items and a last status,
 * and each item can carry hitter history.
 */
package com.prinorio.network.respone.detail

import com.google.gson.annotations.SerializedName
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.detailrecord.DetailRecordTopInfo

class LiveCommentResponse(
    var data: Data?,
) : BaseResponse() {

    data class Data(
        var top_info: DetailRecordTopInfo?,
        var comment: LiveComment
    )

    /**
     * Only lastStatus needs SerializedName; the other classes name their fields after the
     * snake_case JSON keys.
     */
    data class LiveComment(
        var list: ArrayList<LiveCommentListItem>,
        @SerializedName("last_status")
        val lastStatus: String,
    )

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor.
     */
    data class LiveCommentListItem(
        var comment_id: Long = 0,
        var home_away: String = "",
        var comment_status: String? = "",
        var comment_time: String? = "",
        var comment_type: String = "",
        var comment_team_name: String? = "",
        var comment_title: String = "",
        var comment_content: String = "",
        var m_date: String = "",
        var id: String = "",
        var home_score: Float = 0F,
        var away_score: Float = 0F,
        var hitter_history : ArrayList<HitterHistory> = arrayListOf(),
        var sports : String = "",
        var homeSeq: String = "",
        var awaySeq: String = "",
    )

    /**
     * Scores here are nullable Ints, while list items store them as Floats defaulting to 0.
     */
    data class HitterHistory(
        var home_score : Int? = null,
        var away_score : Int? = null,
        var comment_content : String,
        var text_bold : Boolean,
        var text_color : String,
        var out_comment : String,
    )
}
