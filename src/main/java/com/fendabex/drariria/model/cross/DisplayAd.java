package com.fendabex.drariria.model.cross;

import java.io.Serializable;

/**
 * Display 광고의 object 입니다.
 */

public class DisplayAd implements Serializable {

    /**
     * Changing this value makes previously serialized DisplayAd instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1864678649596325626L;

    private int itemId;
    private int sourceMediaId;
    private String storeType;
    private String adType;
    private String title;
    private String verticalImageUrl;
    private String horizontalImageUrl;
    private String link;
    private String packageId;
    private String referrer;
    /**
     * Unset int fields such as priority, itemId and sourceMediaId read as 0, not as missing.
     */
    private int priority;

    @Override
    public String toString() {
        return "DisplayAd{" +
                "itemId=" + itemId +
                ", sourceMediaId=" + sourceMediaId +
                ", storeType='" + storeType + '\'' +
                ", adType='" + adType + '\'' +
                ", title='" + title + '\'' +
                ", verticalImageUrl='" + verticalImageUrl + '\'' +
                ", horizontalImageUrl='" + horizontalImageUrl + '\'' +
                ", link='" + link + '\'' +
                ", packageId='" + packageId + '\'' +
                ", referrer='" + referrer + '\'' +
                ", priority=" + priority +
                '}';
    }

    /**
     * 광고 타입을 반환 합니다.
     */
    public String getAdType() {
        return adType;
    }

    /**
     * 가로형 배너에 사용되는 이미지URL을 반환합니다.
     */
    public String getHorizontalImageUrl() {
        return horizontalImageUrl;
    }

    /**
     * 아이템 아이디를 반환합니다.
     */
    public int getItemId() {
        return itemId;
    }

    /**
     * 랜딩될 링크 주소 입니다.
     */
    public String getLink() {
        return link;
    }

    /**
     * 패키지 아이디 입니다.
     */
    public String getPackageId() {
        return packageId;
    }

    /**
     * 우선순위 숫자 입니다.
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Returns the referrer exactly as stored, which may be null.
     */
    public String getReferrer() {
        return referrer;
    }

    /**
     * 소스 매체 아이디를 반환합니다.
     */
    public int getSourceMediaId() {
        return sourceMediaId;
    }

    /**
     * 마켓 타입 정보입니다.
     */
    public String getStoreType() {
        return storeType;
    }

    /**
     * 배너에 표시될 타이틀 입니다.
     */
    public String getTitle() {
        return title;
    }

    /**
     * 세로형 배너에 사용되는 이미지URL을 반환합니다.
     */
    public String getVerticalImageUrl() {
        return verticalImageUrl;
    }

    /**
     * 가로형 배너의 이미지URL을 변경합니다.
     */
    public void setHorizontalImageUrl(String horizontalImageUrl) {
        // Only the two image URLs have setters; every other field stays as it was first filled.
        this.horizontalImageUrl = horizontalImageUrl;
    }

    /**
     * 세로형 배너의 이미지URL을 변경합니다.
     */
    public void setVerticalImageUrl(String verticalImageUrl) {
        this.verticalImageUrl = verticalImageUrl;
    }
}
