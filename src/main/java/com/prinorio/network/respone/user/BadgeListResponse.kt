/*
 * Models a badge list reply: a BaseResponse whose data holds a count and a list of BadgeInfo
 * entries.
 */
package com.prinorio.network.respone.user

import com.prinorio.network.respone.BaseResponse

import java.util.ArrayList

data class BadgeListResponse(
    val data: Data
) : BaseResponse() {

    /**
     * Because Data is an inner class, each instance needs an enclosing BadgeListResponse.
     */
    inner class Data(
        val cnt: Int,
        val list: ArrayList<BadgeInfo>
    )

    data class BadgeInfo(
        val seq: String,
        val name: String,
        val intro: String,
        val img: String,
        val use: Boolean
    )
}
