/*
 * Gson-mapped news entry with getters; the JSON key webview fills the URL field. The fields are
 * public, so they can also be written directly.
 */
package com.prinorio.model;

import com.google.gson.annotations.SerializedName;

public class DailyNews {
    @SerializedName("webview")
    public String dailyNewsUrl;
    @SerializedName("native_thumb")
    public String nativeThumb;
    @SerializedName("no")
    public String no;
    @SerializedName("title")
    public String title;

    public String getDailyNewsUrl() {
        return dailyNewsUrl;
    }

    public String getNativeThumb() {
        return nativeThumb;
    }

    public String getNo() {
        return no;
    }

    public String getTitle() {
        return title;
    }
}
