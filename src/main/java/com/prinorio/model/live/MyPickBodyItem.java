/*
 * Wraps a single MainOddGameInfo reference, stored as given by the constructor and replaceable
 * through the setter; no copy is made, so this holder and the caller share the same object.
 */
package com.prinorio.model.live;

import com.prinorio.model.gamelist.MainOddListItem;

public class MyPickBodyItem {
    private static final String TAG = MyPickBodyItem.class.getSimpleName();

    private MainOddListItem.MainOddGameInfo mainOddGameInfo;

    public MyPickBodyItem(MainOddListItem.MainOddGameInfo mainOddGameInfo) {
        this.mainOddGameInfo = mainOddGameInfo;
    }

    public MainOddListItem.MainOddGameInfo getMainOddGameInfo() {
        return mainOddGameInfo;
    }

    public void setMainOddGameInfo(MainOddListItem.MainOddGameInfo mainOddGameInfo) {
        this.mainOddGameInfo = mainOddGameInfo;
    }
}
