/*
 * Forwards a click on a betting-line content item to the PaidContentAdapter listener by way of a
 * static handler. Code 0 uses BettingLineContentViewHolder.onContentClicked and any other code
 * uses BettingLineFreeViewHolder.handleContentClick. The listener and the content are captured at
 * construction and passed with the clicked View.
 */
package com.prinorio.custom.viewholder;

import android.view.View;

import com.prinorio.custom.adapter.PaidContentAdapter;
import com.prinorio.model.BettingLineContent;

public final class BettingLineContentClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;

    public BettingLineContentClickListener(PaidContentAdapter.OnActionListener onActionListener, BettingLineContent bettingLineContent, int i) {
        this.type = i;
        this.onActionListener = onActionListener;
        this.bettingLineContent = bettingLineContent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        BettingLineContent bettingLineContent = this.bettingLineContent;
        PaidContentAdapter.OnActionListener onActionListener = this.onActionListener;
        // Both branches take the same three arguments, so the code only selects which holder
        // class's handler runs; e.g. 1 routes to the free holder.
        switch (i) {
            case 0:
                BettingLineContentViewHolder.onContentClicked(onActionListener, bettingLineContent, view);
                return;
            default:
                BettingLineFreeViewHolder.handleContentClick(onActionListener, bettingLineContent, view);
                return;
        }
    }

    public final PaidContentAdapter.OnActionListener onActionListener;

    /**
     * Final, so each click of this instance refers to the item given at construction.
     */
    public final BettingLineContent bettingLineContent;
}
