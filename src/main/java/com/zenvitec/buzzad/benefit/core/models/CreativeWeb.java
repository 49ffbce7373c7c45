/*
 * Gson-mapped web creative with an HTML tag, pixel size, size type and background URL. Its getters
 * replace null strings with empty ones and map the size text to an enum.
 */
package com.zenvitec.buzzad.benefit.core.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class CreativeWeb extends Creative {
    @SerializedName("html_tag")
    public String html;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    @SerializedName("size_type")
    public String sizeType;
    @SerializedName("bg_url")
    public String background;

    @Override
    @NonNull
    public String getClickUrl() {
        // Writes the empty string back into the field, so later reads skip the check.
        if (clickUrl == null) clickUrl = "";
        return clickUrl;
    }

    public String getHtml() {
        return html;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @NonNull
    public SizeType getSizeType() {
        return SizeType.get(sizeType);
    }

    @NonNull
    public String getBackground() {
        if (background == null) background = "";
        return background;
    }

    public String getCreativeString() {
        // This is string concatenation, not addition. For example, html "<b>", width 320, height
        // 50, size "rectangle" and no background give "<b>32050RECTANGLE", and a null html adds
        // "null".
        return getHtml() + getWidth() + getHeight() + getSizeType() + getBackground();
    }

    public enum SizeType {
        FULLSCREEN,
        INTERSTITIAL,
        RECTANGLE;

        public static SizeType get(String sizeType) {
            try {
                // A null size throws NullPointerException and an unknown name throws
                // IllegalArgumentException; both fall back to INTERSTITIAL. Locale.US keeps the
                // upper-casing independent of the device locale.
                return valueOf(sizeType.toUpperCase(Locale.US));
            } catch (Exception e) {
                return INTERSTITIAL;
            }
        }
    }
}
