/*
 * Holds an item id with its vertical and horizontal image URLs; CrossInit keeps a list of these.
 * No code here assigns the fields, so unset values read as 0 or null.
 */
package com.fendabex.drariria.model.cross;

public class EndingPopupImageUrl {
    private int itemId;
    private String verticalImageUrl;
    private String horizontalImageUrl;

    @Override
    public String toString() {
        return "EndingPopupImageUrl{" +
                "itemId=" + itemId +
                ", verticalImageUrl='" + verticalImageUrl + '\'' +
                ", horizontalImageUrl='" + horizontalImageUrl + '\'' +
                '}';
    }

    public String getHorizontalImageUrl() {
        return horizontalImageUrl;
    }

    public int getItemId() {
        return itemId;
    }

    public String getVerticalImageUrl() {
        return verticalImageUrl;
    }
}
