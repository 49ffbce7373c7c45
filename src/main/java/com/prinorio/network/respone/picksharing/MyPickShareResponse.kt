/*
 * Models the JSON response for a member's shared picks, which Gson reads into nested data classes.
 * MyPickShareResponse wraps one Data block. Data holds the member summary, round lists, graph
 * figures, class counts and a page of PickInfo entries, plus is_more and counts for paging.
 * Annotated fields take their JSON key from SerializedName, and the rest use the property name as
 * written.
 */
package com.prinorio.network.respone.picksharing

import com.google.gson.annotations.SerializedName
import com.prinorio.network.respone.BaseResponse

/**
 * Inherits whatever BaseResponse declares, and data stays null when the JSON has no data key.
 */
data class MyPickShareResponse(
    val data: Data?
) : BaseResponse() {

    /**
     * Both graphRound and pickRound use WeekRound. total_count and list_count are non-null Int, so
     * a missing key reads as 0 rather than null.
     */
    data class Data(
        val content: Content?,

        @SerializedName("graph_round")
        val graphRound: List<WeekRound>?,

        @SerializedName("graph_data")
        val graphData: GraphData?,

        // 주차 정보
        @SerializedName("pick_round")
        val pickRound: List<WeekRound>?,

        val list: List<PickInfo>?,

        // 클래스 정보
        @SerializedName("class_data")
        val classData: UserClassData?,

        // 더 있는지 없는지 여부
        val is_more: Boolean?,

        val total_count: Int,
        val list_count: Int
    )

    // === Content (회원 정보)
    data class Content(
        val user_key: String?,
        val nickname: String?,
        val profile: String?,
        val profile_thumb: String?,
        @SerializedName("hit_rate_top") val hitRateTop: String? = "-",
        @SerializedName("top_game_count") val topGameCount: String? = "-",
        @SerializedName("top_bet_rate") val topBetRate: String? = "-",
        @SerializedName("top_return_rate") val topReturnRate: String? = "-",
        @SerializedName("top_hit") val topHit: String?,
        @SerializedName("summary_class") val summaryClass: String?,
        @SerializedName("is_manager") val isManager: String?
    ) {
        /**
         * These four getters turn a null or empty source string into "-", so display code always
         * gets text. For example, topBetRate "" gives "-" and "12.5" stays "12.5".
         */
        val betRate: String get() = topBetRate?.takeIf { it.isNotEmpty() } ?: "-"
        val gameCnt: String get() = topGameCount?.takeIf { it.isNotEmpty() } ?: "-"
        val hitRate: String get() = hitRateTop?.takeIf { it.isNotEmpty() } ?: "-"
        val revenueRate: String get() = topReturnRate?.takeIf { it.isNotEmpty() } ?: "-"
    }

    /**
     * The class_1 to class_3 and class_like values arrive as strings, so callers must parse them
     * before doing any arithmetic.
     */
    data class UserClassData(
        @SerializedName("class_1") val class1: String? = "0",
        @SerializedName("class_2") val class2: String? = "0",
        @SerializedName("class_3") val class3: String? = "0",
        @SerializedName("class_like") val classLike: String? = "0",
        val year: List<String>?,
        @SerializedName("week_key") val weekKey: String?,
        @SerializedName("week_round") val weekRound: String?
    )

    /**
     * One shared pick in the list. summary_class and topHit are var, so they can be changed after
     * parsing, while every other field stays fixed.
     */
    data class PickInfo(
        val seq: String?,
        val user_key: String?,
        val nickname: String?,
        @SerializedName("r_date") val registeredDate: String?,
        val bet_rate: String?,
        val bet_game_count: Int?,
        val bet_result: String?,
        val hit_rate: String?,
        val return_rate: String?,
        val game_year: String?,
        val game_round: String?,
        val profile: String?,
        val profile_thumb: String?,
        val comment: String?,
        val thumb_img: String?,
        val comment_cnt: String?,
        val like_cnt: Int?,
        val view_cnt: String?,
        val like_yn: Boolean?,
        val is_manager: Boolean?,
        val friendChk: String?,
        var summary_class: String?,
        @SerializedName("top_hit") var topHit: Int? = 0
    ) {
        /**
         * True only when friendChk is exactly "FALSE". A null value, "TRUE" or lowercase "false"
         * all give false.
         */
        val isPrivate: Boolean get() = friendChk == "FALSE"
    }

    /**
     * Both rates are kept as the strings sent, with no parsing or fallback applied here.
     */
    data class GraphData(
        @SerializedName("hit_rate") val hitRate: String?,
        @SerializedName("return_rate") val returnRate: String?
    )
}
