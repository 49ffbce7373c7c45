/*
 * Gson model of a creative: a raw type string plus text and URL fields, all settable after
 * parsing. getType turns the string into the Type enum, giving null when the type is missing or
 * unknown, so callers must handle null.
 */
package com.zenvitec.buzzad.benefit.core.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

/**
 * The creative of an ad or article. Subclasses add the fields of their own type; the server names
 * the type in "type".
 */
public class Creative implements Serializable {
    /**
     * Kept as a raw string so an unknown type from the server parses without error.
     */
    @SerializedName("type")
    protected String type;
    @SerializedName("title")
    protected String title;
    @SerializedName("description")
    protected String description;
    @SerializedName("image_url")
    protected String imageUrl;
    @SerializedName("icon_url")
    protected String iconUrl;
    @SerializedName("call_to_action")
    protected String callToAction;
    @SerializedName("click_url")
    protected String clickUrl;

    @Nullable
    public Type getType() {
        return Type.of(type);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public enum Type {
        IMAGE,
        NATIVE,
        VIDEO,
        VAST,
        VIDEO_SDK_COVI,
        SDK,
        BANNER_SDK,
        WEB;

        @Nullable
        public static Type of(@Nullable String name) {
            if (name == null) return null;
            try {
                // Upper-casing with Locale.US makes "video" map to VIDEO on any device locale,
                // including ones whose case rules change the letter i.
                return valueOf(name.toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                // An unknown name such as "audio" returns null instead of throwing.
                return null;
            }
        }
    }
}
