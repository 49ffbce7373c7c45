/*
 * Pairs a key with its content text, both taken as given by the constructor and changeable through
 * the setters, with no checks for null or empty values.
 */
package com.prinorio.ui.allpreview.item;

public class ItemCategory {

    private String mKey;
    private String mContent;

    public ItemCategory(String key, String content){
        this.mKey = key;
        this.mContent = content;
    }

    public String getmKey() {
        return mKey;
    }
    public void setmKey(String mKey) {
        this.mKey = mKey;
    }
    public String getmContent() {
        return mContent;
    }
    public void setmContent(String mContent) {
        this.mContent = mContent;
    }
}
