/*
 * Gson model pairing a menu title with a webview URL, both nullable.
 */
package com.prinorio.model.gamedetail

import com.google.gson.annotations.SerializedName

data class ContentMenu(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("webview_url")
    var webviewUrl: String? = null
)
