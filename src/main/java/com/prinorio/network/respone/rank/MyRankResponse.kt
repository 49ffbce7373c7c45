/*
 * Models a rank response. Data carries the current period, the period choices and the ranked
 * users, all nested in one nullable data field on top of BaseResponse. Every property is nullable
 * except max_point.
 */
package com.prinorio.network.respone.rank

import com.prinorio.network.respone.BaseResponse
import java.util.ArrayList

data class MyRankResponse(
    val data: Data?
) : BaseResponse() {
    data class Data(
        val cur_period: String?,
        val select_box: ArrayList<SelectBox>?,
        val list: ArrayList<MyRankUserInfo>?
    )

    /**
     * One selectable period, with a name, a value and start and end bounds.
     */
    data class SelectBox(
        val name: String?,
        val value: String?,
        val start: String?,
        val end: String?
    )

    /**
     * Numbers come as strings except rate_point, which is a Float.
     */
    data class MyRankUserInfo(
        val user_key: String?,
        val rank: String?,
        val origin: String?,
        val thumb: String?,
        val nick:String?,
        val lang: String?,
        val lang_img: String?,
        val rate_point: Float?,
        val rank_point:String?,
        val total_vote:String?,
        val exit_member:Boolean?,
        val max_point : String
    )
}
