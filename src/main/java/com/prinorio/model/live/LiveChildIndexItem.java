/*
 * Holds one list entry that pairs a preformatted date string with a MainOddGameInfo, plus two
 * flags read through canOrderGoTop and canOrderReset. The constructor stores both arguments as
 * given, with no null check and no copy. Every field can later be replaced through its setter.
 */
package com.prinorio.model.live;

import com.prinorio.model.gamelist.MainOddListItem;

public class LiveChildIndexItem {
    private static final String TAG = LiveChildIndexItem.class.getSimpleName();

    private String formattedDate = null;
    private MainOddListItem.MainOddGameInfo mainOddGameInfo;
    /**
     * Both flags start true for every new instance and change only through their setters; the
     * constructor leaves them alone.
     */
    private boolean canOrderGoTop = true;
    private boolean canOrderReset = true;

    public LiveChildIndexItem(String formattedDate, MainOddListItem.MainOddGameInfo mainOddGameInfo) {
        setFormattedDate(formattedDate);
        this.mainOddGameInfo = mainOddGameInfo;
    }

    public boolean canOrderGoTop() {
        return canOrderGoTop;
    }

    public boolean canOrderReset() {
        return canOrderReset;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public MainOddListItem.MainOddGameInfo getMainOddGameInfo() {
        return mainOddGameInfo;
    }

    public void setCanOrderGoTop(boolean canOrderGoTop) {
        this.canOrderGoTop = canOrderGoTop;
    }

    public void setCanOrderReset(boolean canOrderReset) {
        this.canOrderReset = canOrderReset;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public void setMainOddGameInfo(MainOddListItem.MainOddGameInfo mainOddGameInfo) {
        this.mainOddGameInfo = mainOddGameInfo;
    }
}
