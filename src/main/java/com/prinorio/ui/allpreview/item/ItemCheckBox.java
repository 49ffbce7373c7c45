/*
 * Holds a name and a checked flag for one checkbox entry. The constructor sets both, and the
 * getters and setters read or replace each one on its own.
 */
package com.prinorio.ui.allpreview.item;

public class ItemCheckBox {
    private String mName;
    private boolean mIsCheck;

    public ItemCheckBox(String mName, boolean mIsCheck) {
        this.mName = mName;
        this.mIsCheck = mIsCheck;
    }

    public String getmName() {
        return mName;
    }

    public boolean ismIsCheck() {
        return mIsCheck;
    }

    public void setmIsCheck(boolean mIsCheck) {
        this.mIsCheck = mIsCheck;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }
}
