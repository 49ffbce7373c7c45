/*
 * Gson model of the "data" object in a game detail response.
 */
package com.prinorio.model.gamedetail

import com.google.gson.annotations.SerializedName
import com.prinorio.network.respone.detail.LiveCommentResponse

/**
 * Groups detail info, vote, billboard, content menu and one live-comment item, and any section
 * missing from the JSON stays null.
 */
data class GameData(
    @SerializedName("detail_info")
    val detailInfo: DetailInfo? = null,
    @SerializedName("vote")
    val vote: Vote? = null,
    @SerializedName("billboard")
    val billboard: BillBoard? = null,
    @SerializedName("content_menu")
    val contentMenu: ContentMenu? = null,
    @SerializedName("livecomment")
    val liveComment: LiveCommentResponse.LiveCommentListItem? = null
)
