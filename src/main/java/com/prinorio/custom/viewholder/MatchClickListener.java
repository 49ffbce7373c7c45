/*
 * Forwards a click on a match row to one of two static row handlers, passing along the adapter
 * listener and the match captured at construction.
 */
package com.prinorio.custom.viewholder;

import android.view.View;

import com.prinorio.custom.adapter.TotoAdapter;
import com.prinorio.model.match.SportsTotoMatch;

public final class MatchClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the TotoViewHolder handler, and any other value goes to the
        // UnderOverViewHolder handler.
        switch (kind) {
            case 0:
                TotoViewHolder.handleMatchClick(listener, match, view);
                return;

            default:
                UnderOverViewHolder.onMatchRowClick(listener, match, view);
                return;
        }
    }

    public final int kind;
    public final TotoAdapter.OnClickListener listener;
    public final SportsTotoMatch match;

    public MatchClickListener(TotoAdapter.OnClickListener listener, SportsTotoMatch match, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.match = match;
    }
}
