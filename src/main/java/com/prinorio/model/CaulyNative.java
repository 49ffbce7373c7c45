/*
 * Plain holder for an ad's id, title, icon URL, description, landing URL and ad type. The
 * constructor sets them once and the getters only read them, and the class is not Parcelable.
 */
package com.prinorio.model;

public class CaulyNative {
    private String id;
    private String adType;
    private String title;
    private String landingUrl;
    private String iconUrl;
    private String description;

    /**
     * The argument order differs from the field order: adType is last here but second among the
     * fields.
     */
    public CaulyNative(String id, String title, String iconUrl, String description, String landingUrl, String adType) {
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
