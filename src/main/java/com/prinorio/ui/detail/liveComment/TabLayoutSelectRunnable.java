/*
 * Runnable that holds an activity, a tab and its TabLayout so a tab selection can run later. Type
 * 0 calls selectInitialTab, and any other value calls selectTab.
 */
package com.prinorio.ui.detail.liveComment;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutSelectRunnable implements Runnable {
    // Selects which tab action is run
    public final int type;
    public final LiveCommentActivity activity;
    public final TabLayout layout;
    public final TabLayout.Tab tab;

    /**
     * The parameter order differs from the field order: the tab comes before the layout here, so
     * callers must pass them in that order.
     */
    public TabLayoutSelectRunnable(LiveCommentActivity activity, TabLayout.Tab tab, TabLayout layout1, int field) {
        this.type = field;
        this.activity = activity;
        this.tab = tab;
        this.layout = layout1;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                LiveCommentActivity.selectInitialTab(this.activity, this.tab, this.layout);
                return;
            default:
                LiveCommentActivity.selectTab(this.activity, this.tab, this.layout);
                return;
        }
    }
}
