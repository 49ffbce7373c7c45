/*
 * Maps a JSON response with Gson: a root "data" object carries a list of video entries, one
 * live-broadcast record, and status, count and paging values. Every property is nullable, so a key
 * missing from the JSON leaves its property null.
 */
package com.prinorio.ui.wchannel.item

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Root wrapper whose only field reads the "data" key.
 */
data class WChannelVedioListModel(
    @SerializedName("data")
    val data: Data?,
) {

    /**
     * listCount and liveStatus stay text, so callers must parse them; isMore can be null as well
     * as true or false.
     */
    data class Data(

        @SerializedName("Video_list")
        val videoList: ArrayList<VideoList>?,

        @SerializedName("Live_info")
        val liveInfo: LiveInfo?,

        @SerializedName("live_status")
        val liveStatus: String?,

        @SerializedName("list_count")
        val listCount: String?,

        @SerializedName("is_more")
        val isMore: Boolean?,

        ) {

        /**
         * One entry of the "Video_list" array.
         */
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

        /**
         * Live-broadcast details read from "Live_info".
         */
        data class LiveInfo(
            @SerializedName("live_img")
            val liveImg: String?,
            @SerializedName("live_title")
            val liveTitle: String?,
            @SerializedName("live_url")
            val liveUrl: String?,
        )
    }
}
