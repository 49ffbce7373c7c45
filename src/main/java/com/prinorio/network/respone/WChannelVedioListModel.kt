/*
 * Gson maps a channel-video JSON response onto these nested classes. The data object holds the
 * video list, optional live-broadcast info, a live status, a list count and a flag for whether
 * more items exist. Every property is nullable, so an absent JSON key leaves null and callers must
 * check before use.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

data class WChannelVedioListModel(
    @SerializedName("data")
    val data: Data?,
) : BaseResponse() {

    /**
     * The count arrives as a string and must be parsed before numeric use. A missing is_more
     * yields null rather than false.
     */
    data class Data(
        @SerializedName("Video_list")
        val videoList: ArrayList<VideoList>?,
        @SerializedName("Live_info")
        val liveInfo: LiveInfo?,
        @SerializedName("live_status")
        val liveStatus: String?,
        @SerializedName("list_count")
        val listCount: String?, //List 카운트
        @SerializedName("is_more")
        val isMore: Boolean?, //더보기 여부
    ) {
        data class LiveInfo(
            @SerializedName("live_img")
            val liveImg: String?,
            @SerializedName("live_title")
            val liveTitle: String?,
            @SerializedName("live_url")
            val liveUrl: String?,
        )

        data class VideoList(
            @SerializedName("seq")
            val seq: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("category")
            val category: String?,
            @SerializedName("content")
            val content: String?,
            @SerializedName("img_url")
            val imgUrl: String?,
            @SerializedName("redirect_url")
            val redirectUrl: String?,
            @SerializedName("youtube_r_date")
            val youtubeRDate: String?,
        )
    }
}
