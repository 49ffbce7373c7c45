package com.fendabex.drariria.model.cross;

import java.io.Serializable;

/**
 * Result type of ServerCallUsingDrariria.getEndingPopup. It wraps a single DisplayAd, which may be
 * null.
 */
public class EndingBanner implements Serializable {

    private static final long serialVersionUID = -2330319575388394284L;

    private DisplayAd displayAd;

    @Override
    public String toString() {
        return "EndingBanner{" +
                "displayAd=" + displayAd +
                '}';
    }

    public DisplayAd getDisplayAd() {
        return displayAd;
    }
}
