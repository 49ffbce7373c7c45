/*
 * A click listener that sends clicks on a pick row to one of two static PickViewHolder callbacks,
 * along with the captured holder and PickInfo.
 */
package com.prinorio.custom.adapter;

import android.view.View;

import com.prinorio.network.respone.picksharing.PickInfo;

public final class PickClickListener implements View.OnClickListener {
    // Selects which holder callback is invoked
    public final int kind;
    public final PickSharingAdapter.PickViewHolder holder;
    public final PickInfo pickInfo;

    public PickClickListener(PickSharingAdapter.PickViewHolder pickViewHolder, PickInfo pickInfo, int i) {
        this.kind = i;
        this.holder = pickViewHolder;
        this.pickInfo = pickInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 reaches onPickSelect; every non-zero value, not just 1, goes to
        // onPickOptionClick.
        if (this.kind != 0) {
            PickSharingAdapter.PickViewHolder.onPickOptionClick(this.holder, this.pickInfo, view);
        } else {
            PickSharingAdapter.PickViewHolder.onPickSelect(this.holder, this.pickInfo, view);
        }
    }
}
