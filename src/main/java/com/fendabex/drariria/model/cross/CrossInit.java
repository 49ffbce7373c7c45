package com.fendabex.drariria.model.cross;

import java.util.List;

/**
 * Result type of ServerCallUsingDrariria.crossInit. Nothing here sets images, so getImages can
 * return null.
 */
public class CrossInit {
    private List<EndingPopupImageUrl> images;

    @Override
    public String toString() {
        return "CrossInit{" +
                "images=" + images +
                '}';
    }

    public List<EndingPopupImageUrl> getImages() {
        return images;
    }
}
