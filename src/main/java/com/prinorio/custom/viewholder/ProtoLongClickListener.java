/*
 * Handles a long press on a proto winner row by passing the captured holder, match, context, row
 * binding and listener to ProtoWinnerViewHolder.onFavoriteLongClick. Unlike the other listeners it
 * has no type code and always calls that one handler.
 */
package com.prinorio.custom.viewholder;

import android.content.Context;
import android.view.View;

import com.prinorio.custom.adapter.ProtoAdapter;
import com.prinorio.databinding.LayoutProtoWinnerRowBinding;
import com.prinorio.model.match.SportsTotoMatch;

public final class ProtoLongClickListener implements View.OnLongClickListener {

    public final ProtoWinnerViewHolder protoWinnerViewHolder;

    public final SportsTotoMatch sportsTotoMatch;

    /**
     * Held for the listener's lifetime and passed to the handler on each long press.
     */
    public final Context context;

    public final ProtoAdapter.OnClickListener onClickListener;

    public final LayoutProtoWinnerRowBinding binding;

    /**
     * The constructor's parameter order differs from the handler's order (holder, match, context,
     * binding, listener, view), so keep the call below in step when changing either signature.
     */
    public ProtoLongClickListener(SportsTotoMatch sportsTotoMatch, Context context, ProtoAdapter.OnClickListener onClickListener, ProtoWinnerViewHolder protoWinnerViewHolder, LayoutProtoWinnerRowBinding layoutProtoWinnerRowBinding) {
        this.sportsTotoMatch = sportsTotoMatch;
        this.context = context;
        this.onClickListener = onClickListener;
        this.protoWinnerViewHolder = protoWinnerViewHolder;
        this.binding = layoutProtoWinnerRowBinding;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Android uses the handler's boolean to decide whether the long press was consumed; for
        // example, returning true means no ordinary click is delivered when the finger lifts.
        return ProtoWinnerViewHolder.onFavoriteLongClick(this.protoWinnerViewHolder, this.sportsTotoMatch, this.context, this.binding, this.onClickListener, view);
    }
}
