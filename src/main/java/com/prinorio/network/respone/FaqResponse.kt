/*
 * Models an FAQ reply read by Gson: data holds categories under the JSON key list, and each
 * category holds its question-and-answer entries under its own list key.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

data class FaqResponse(
    var data: FaqData?
) : BaseResponse() {

    data class FaqData(
        @SerializedName("list")
        var categoryList: ArrayList<FaqCategory>?
    )

    /**
     * title reads the JSON key category; isSelect has no renamed key and starts false when built
     * in Kotlin.
     */
    data class FaqCategory(
        @SerializedName("category")
        var title: String?,
        @SerializedName("list")
        var contentList: ArrayList<ContentInfo>?,
        var isSelect: Boolean = false

    )

    data class ContentInfo(
        @SerializedName("q")
        var question: String?,
        @SerializedName("a")
        var answer: String?,
        var isSelect: Boolean = false
    )
}
