/*
 * Binds a click on a W channel list row to that row's item, then hands the listener, the item and
 * the view to the onItemClick of one of three holder types in WChannelRecyclerAdapter, chosen by
 * the case number. Because the item is captured at construction, each listener reports the data
 * that was bound when it was created.
 */
package com.prinorio.ui.wchannel;

import android.view.View;

import com.prinorio.ui.wchannel.item.WChannelBasicItem;
import com.prinorio.ui.wchannel.listener.HolderClickListener;

public final class WChannelHolderClickListener implements android.view.View.OnClickListener {
    // Selects which holder type handles the click
    public final int caseId;
    public final HolderClickListener listener;
    /**
     * Final, so a holder rebound to another item needs a new listener, or its clicks keep
     * reporting the old item.
     */
    public final WChannelBasicItem basicItem;

    public WChannelHolderClickListener(HolderClickListener holderClickListener, WChannelBasicItem wChannelBasicItem, int i) {
        this.caseId = i;
        this.listener = holderClickListener;
        this.basicItem = wChannelBasicItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 0 uses BasicAllHolder, 1 uses BasicHolder and any other value uses
        // BasicSmallHolder.
        switch (this.caseId) {
            case 0:
                WChannelBasicItem item = this.basicItem;
                WChannelRecyclerAdapter.BasicAllHolder.onItemClick(this.listener, item, view);
                return;
            case 1:
                WChannelBasicItem item2 = this.basicItem;
                WChannelRecyclerAdapter.BasicHolder.onItemClick(this.listener, item2, view);
                return;
            default:
                WChannelBasicItem item3 = this.basicItem;
                WChannelRecyclerAdapter.BasicSmallHolder.onItemClick(this.listener, item3, view);
                return;
        }

    }
}
