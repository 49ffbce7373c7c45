/*
 * Holds one news item deserialized by Gson from the JSON keys no, title, webview and native_thumb,
 * with the webview value stored in dailyNewsUrl.
 */
package com.prinorio.ui.detail.news;

import com.google.gson.annotations.SerializedName;

public class DailyNews {

    @SerializedName("no")
    public String no;

    @SerializedName("title")
    public String title;

    @SerializedName("webview")
    public String dailyNewsUrl;

    @SerializedName("native_thumb")
    public String nativeThumb;

    public String getNo() {
        return no;
    }

    public String getTitle() {
        return title;
    }

    public String getDailyNewsUrl() {
        return dailyNewsUrl;
    }

    public String getNativeThumb() {
        return nativeThumb;
    }
}
