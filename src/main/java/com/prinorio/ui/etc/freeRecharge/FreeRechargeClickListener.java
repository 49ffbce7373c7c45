/*
 * Lets one FreeRechargeFragment back four button click listeners. The selector given at
 * construction chooses which static fragment handler receives the clicked View.
 */
package com.prinorio.ui.etc.freeRecharge;

import android.view.View;

// Routes to one of the fragment's click handlers, picked by selector.
public final class FreeRechargeClickListener implements View.OnClickListener {
    public final int selector;
    public final FreeRechargeFragment fragment;

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 2 go to the watch-ad, exchange and history handlers. Any other value,
        // such as 3 or -1, goes to the info handler.
        switch (this.selector) {
            case 0:
                FreeRechargeFragment.onWatchAdClick(this.fragment, view);
                return;
            case 1:
                FreeRechargeFragment.onExchangeClick(this.fragment, view);
                return;
            case 2:
                FreeRechargeFragment.onHistoryClick(this.fragment, view);
                return;
            default:
                FreeRechargeFragment.onInfoClick(this.fragment, view);
                return;
        }
    }

    public FreeRechargeClickListener(FreeRechargeFragment freeRechargeFragment, int i) {
        this.selector = i;
        this.fragment = freeRechargeFragment;
    }
}
