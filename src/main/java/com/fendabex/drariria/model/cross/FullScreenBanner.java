package com.fendabex.drariria.model.cross;

import java.io.Serializable;
import java.util.List;

/**
 * Display 광고 배너의 배열 객체 입니다.
 */

public class FullScreenBanner implements Serializable {

    private static final long serialVersionUID = 1883139401412099060L;

    /**
     * The list is returned as stored, not copied. Callers see the same instance, and it may be
     * null.
     */
    private List<DisplayAd> displayAdList;

    @Override
    public String toString() {
        return "FullScreenBanner{" +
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
