/*
 * Plain holder for six strings, id, title, iconUrl, description, landingUrl and adType, set once
 * by the constructor and exposed through getters. Unlike the other model classes here it does not
 * implement Parcelable, so it cannot be put into a Bundle as a Parcelable.
 */
package com.prinorio.model;

public class InmobiNative{
    private String id;
    private String title;
    private String iconUrl;
    private String description;
    private String landingUrl;
    private String adType;

    public InmobiNative(String id, String title, String iconUrl, String description, String landingUrl, String adType) {
        this.id = id;
        this.title = title;
        this.iconUrl = iconUrl;
        this.description = description;
        this.landingUrl = landingUrl;
        this.adType = adType;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getAdType() {
        return adType;
    }

}
