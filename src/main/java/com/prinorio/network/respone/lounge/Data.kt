/*
 * Gson-mapped payload that holds a page of news items together with the is_more flag read from the
 * JSON.
 */
package com.prinorio.network.respone.lounge

import com.google.gson.annotations.SerializedName

data class Data(
    var list : List<NewsListItem>,
    @SerializedName("is_more")
    var isMore : String = ""
)
