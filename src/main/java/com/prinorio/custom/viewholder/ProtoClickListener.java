/*
 * Routes a click on a sports toto match row to the ProtoAdapter.OnClickListener through a static
 * handler on either ProtoRecordViewHolder or ProtoWinnerViewHolder, chosen by the int code.
 */
package com.prinorio.custom.viewholder;

import android.view.View;

import com.prinorio.custom.adapter.ProtoAdapter;
import com.prinorio.model.match.SportsTotoMatch;

public final class ProtoClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;

    public ProtoClickListener(ProtoAdapter.OnClickListener onClickListener, SportsTotoMatch sportsTotoMatch, int i) {
        this.type = i;
        this.onClickListener = onClickListener;
        this.sportsTotoMatch = sportsTotoMatch;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        SportsTotoMatch sportsTotoMatch = this.sportsTotoMatch;
        ProtoAdapter.OnClickListener onClickListener = this.onClickListener;
        // 0 goes to the record holder's dispatchMatchClick and every other code to the winner
        // holder's onItemClick. Each receives the listener, the captured SportsTotoMatch and the
        // clicked View.
        switch (i) {
            case 0:
                ProtoRecordViewHolder.dispatchMatchClick(onClickListener, sportsTotoMatch, view);
                return;
            default:
                ProtoWinnerViewHolder.onItemClick(onClickListener, sportsTotoMatch, view);
                return;
        }
    }

    public final ProtoAdapter.OnClickListener onClickListener;

    public final SportsTotoMatch sportsTotoMatch;
}
