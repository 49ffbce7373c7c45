/*
 * Gson-mapped news entry in which the r_date and webview_url JSON keys bind to createDate and
 * newsUrl, while the other keys match the property names.
 */
package com.prinorio.network.respone.lounge

import com.google.gson.annotations.SerializedName

data class NewsListItem (
    var seq : String,
    var title : String,
    var origin : String,
    var thumb : String,
    @SerializedName("r_date")
    var createDate : String,
    var category : String,
    @SerializedName("webview_url")
    var newsUrl : String
) {
    /**
     * Prints each field by its Kotlin property name, not its JSON key.
     */
    override fun toString(): String {
        return "NewsListItem(seq=$seq, title=$title, origin=$origin, thumb=$thumb, createDate=$createDate, category=$category, newsUrl=$newsUrl)"
    }
}
