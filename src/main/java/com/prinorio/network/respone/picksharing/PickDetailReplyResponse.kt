/*
 * Models one page of pick replies. Data holds the reply list read from the list key, an is_more
 * flag and total_count kept as text, and each Reply carries its author, comment and profile
 * fields.
 */
package com.prinorio.network.respone.picksharing

import com.google.gson.annotations.SerializedName
import com.prinorio.network.respone.BaseResponse

data class PickDetailReplyResponse(
    var data: Data?
) : BaseResponse() {
    data class Data(
        @SerializedName("list")
        val replyList:ArrayList<Reply>?,
        val is_more:Boolean?,
        val total_count:String?
    )
    /**
     * Property names match the JSON keys directly, and r_date alone is declared non-null.
     */
    data class Reply(
        val seq:String?,
        val user_key:String?,
        val nickname:String?,
        val summary_class:String?,
        val r_date:String,
        val comment:String?,
        val profile:String?,
        val profile_thumb:String?,
        val delete_yn:Boolean?,
        val is_manager:Boolean?
    )
}
