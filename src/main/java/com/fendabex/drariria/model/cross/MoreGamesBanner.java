package com.fendabex.drariria.model.cross;

import java.io.Serializable;
import java.util.List;

/**
 * Display 배너 광고의 배열 객체 입니다.
 */

public class MoreGamesBanner implements Serializable {

    private static final long serialVersionUID = -7693581445531222791L;

    /**
     * The list is returned as stored, not copied. Callers see the same instance, and it may be
     * null.
     */
    private List<DisplayAd> displayAdList;

    @Override
    public String toString() {
        return "MoreGamesBanner{" +
                "displayAdList=" + displayAdList +
                '}';
    }

    /**
     * Display ad 배너 리스트 입니다.
     */
    public List<DisplayAd> getDisplayAdList() {
        return displayAdList;
    }

}
