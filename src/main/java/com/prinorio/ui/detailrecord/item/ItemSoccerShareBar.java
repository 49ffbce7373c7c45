/*
 * Holds the home and visiting share percentage strings for one bar row, as given to the
 * constructor.
 */
package com.prinorio.ui.detailrecord.item;

public class ItemSoccerShareBar {
    private static final String EMPTY_OBJECT = "";
    private String mHomeSharePer;
    private String mVisitSharePer;

    /* 생성자 */

    public ItemSoccerShareBar() {}

    public ItemSoccerShareBar(String homeSharePer, String visitSharePer) {
        this.mHomeSharePer = homeSharePer;
        this.mVisitSharePer = visitSharePer;
    }

    /**
     * Returns an empty string for a null value, so callers get text even after the empty
     * constructor; no range or format check is made.
     */
    public String getmHomeSharePer() {
        return mHomeSharePer == null ? EMPTY_OBJECT : mHomeSharePer;
    }

    public void setmHomeSharePer(String mHomeSharePer) {
        this.mHomeSharePer = mHomeSharePer;
    }

    public String getmVisitSharePer() {
        return mVisitSharePer == null ? EMPTY_OBJECT : mVisitSharePer;
    }

    public void setmVisitSharePer(String mVisitSharePer) {
        this.mVisitSharePer = mVisitSharePer;
    }
}
