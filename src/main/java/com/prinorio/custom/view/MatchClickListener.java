/*
 * Stores five untyped arguments and a type. On click, it casts them to the types that one of four
 * static handlers expects and calls that handler with the clicked view. Types 0, 1 and 2 go to the
 * win, draw and lose handlers on OddsStateView; every other type goes to
 * ProtoWinnerViewHolder.onRowTagClick.
 */
package com.prinorio.custom.view;

import android.content.Context;
import android.view.View;

import com.prinorio.custom.adapter.ProtoAdapter;
import com.prinorio.custom.viewholder.ProtoWinnerViewHolder;
import com.prinorio.databinding.LayoutProtoWinnerRowBinding;
import com.prinorio.model.gamedetail.DetailInfo;
import com.prinorio.model.match.SportsTotoMatch;

public final class MatchClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The field names fit only the OddsStateView cases. In the default case these slots hold the
     * view holder, the match, the Context, the row binding and the adapter listener.
     */
    public final Object detail;
    public final Object view;
    public final Object label;
    public final Object value;
    public final Object extra;

    public MatchClickListener(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.type = i;
        this.detail = obj;
        this.view = obj2;
        this.label = obj3;
        this.value = obj4;
        this.extra = obj5;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The casts run at click time, so arguments that do not match the type throw
        // ClassCastException then, not when the listener is built.
        switch (this.type) {
            case 0:
                OddsStateView.onWinContainerClick((DetailInfo) this.detail, (OddsStateView) this.view, (String) this.label, (String) this.value, (String) this.extra, view);
                return;
            case 1:
                OddsStateView.onDrawContainerClick((DetailInfo) this.detail, (OddsStateView) this.view, (String) this.label, (String) this.value, (String) this.extra, view);
                return;
            case 2:
                OddsStateView.onLoseContainerClick((DetailInfo) this.detail, (OddsStateView) this.view, (String) this.label, (String) this.value, (String) this.extra, view);
                return;
            default:
                ProtoWinnerViewHolder.onRowTagClick((ProtoWinnerViewHolder) this.detail, (SportsTotoMatch) this.view, (Context) this.label, (LayoutProtoWinnerRowBinding) this.value, (ProtoAdapter.OnClickListener) this.extra, view);
                return;
        }
    }
}
