/*
 * Models a response whose nullable data holds a nullable list of guide entries, each with a title
 * and a url that Gson reads from the JSON key "content".
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

data class UserGuideResponse(
    var data: UserGuideData?
) : BaseResponse() {
    data class UserGuideData(
        @SerializedName("list")
        var guideList: ArrayList<UserGuideList>?
    )

    data class UserGuideList(
        var title: String,
        @SerializedName("content")
        var url: String,
    )
}
