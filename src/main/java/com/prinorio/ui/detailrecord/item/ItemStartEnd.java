/*
 * Holds an item's margin type; the getter only ever returns one of the three declared types.
 */
package com.prinorio.ui.detailrecord.item;

public class ItemStartEnd {

    public static final int TYPE_NO_MARGIN_NO_BOADER = 1;
    public static final int TYPE_BOADER = 2;
    public static final int TYPE_BOADER_MARGIN = 3;

    private int mMarginType;

    public ItemStartEnd(int marginType) {
        this.mMarginType = marginType;
    }

    public int getmMarginType() {
        int type = mMarginType;
        // Any other stored value, such as 0 set through the setter, reads back as
        // TYPE_NO_MARGIN_NO_BOADER while the field keeps the raw value.
        switch (type) {
            case TYPE_NO_MARGIN_NO_BOADER :
            case TYPE_BOADER :
            case TYPE_BOADER_MARGIN :
                return mMarginType;
            default:
                return TYPE_NO_MARGIN_NO_BOADER;
        }
    }

    public void setmMarginType(int mMarginType) {
        this.mMarginType = mMarginType;
    }
}
