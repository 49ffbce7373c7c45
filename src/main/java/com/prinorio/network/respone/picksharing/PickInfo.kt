/*
 * Holds one shared pick parsed from JSON with Gson: most properties keep their JSON key names as
 * written, while r_date and top_hit are renamed through SerializedName to camel-case properties.
 */
package com.prinorio.network.respone.picksharing

import com.google.gson.annotations.SerializedName

data class PickInfo(
    var seq:String?,
    var user_key:String?,
    var nickname: String?,
    @SerializedName("r_date") var registeredDate: String?,
    var bet_rate: String?,
    var bet_game_count:String?,
    var bet_result:String?,
    var summary_class:String?,
    var hit_rate:String?,
    var return_rate:String?,
    var comment:String?,
    var profile:String?,
    var profile_thumb:String?,
    var thumb_img:String?,
    var comment_cnt:String?,
    var like_cnt:Int?,
    var view_cnt:String?,
    var like_yn:Boolean?,
    var is_manager:String?,
    val friendChk: String? = "FALSE",
    @SerializedName("top_hit") val topHit : Int? = 0,

    var game_year:String?,
    var game_round:String?,
    var origin_img:String?,
){
    /**
     * True only when friendChk is exactly "FALSE", as its default is; null, lowercase "false" or
     * any other text gives false.
     */
    val isPrivate : Boolean
        get() = friendChk == "FALSE"
}
