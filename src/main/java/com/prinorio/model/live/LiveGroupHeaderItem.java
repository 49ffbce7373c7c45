package com.prinorio.model.live;

/**
 * 실시간 그룹 header: the game state ("a", "i", "e", "c", "d") that the following rows share.
 */
public class LiveGroupHeaderItem {
    private static final String TAG = LiveGroupHeaderItem.class.getSimpleName();

    public String gameState;

    public LiveGroupHeaderItem(String gameState) {
        this.gameState = gameState;
    }
}
