/*
 * Holds one season name for a section row; the getter returns it as it is, including null.
 */
package com.prinorio.ui.detailrecord.item;

public class ItemSection {
    private String mSeasonName;

    /* 생성자 */
    public ItemSection() {}

    public ItemSection(String seasonName) {
        this.mSeasonName = seasonName;
    }

    public String getmSeasonName() { return mSeasonName; }

    public void setmSeasonName(String mSeasonName) { this.mSeasonName = mSeasonName; }
}
