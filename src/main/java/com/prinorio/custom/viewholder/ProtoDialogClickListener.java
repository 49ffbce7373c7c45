/*
 * Routes a dialog button press to one of four static confirm handlers, chosen by an integer kind
 * fixed at construction. The four untyped Object slots are only cast when the button is pressed,
 * so a wrong type surfaces as a ClassCastException then, not when the listener is built. Kinds 0
 * to 2 go to ProtoWinnerViewHolder handlers, and every other kind goes to GameMainFragment.
 */
package com.prinorio.custom.viewholder;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.prinorio.custom.adapter.ProtoAdapter;
import com.prinorio.databinding.LayoutProtoWinnerRowBinding;
import com.prinorio.model.match.SportsTotoMatch;
import com.prinorio.ui.detail.GameMainFragment;

public final class ProtoDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ProtoWinnerViewHolder.confirmRowFavoriteDelete(
                        (SportsTotoMatch) first,
                        (ProtoAdapter.OnClickListener) second,
                        (ProtoWinnerViewHolder) third,
                        (LayoutProtoWinnerRowBinding) fourth,
                        dialog, which);
                return;

            case 1:
                ProtoWinnerViewHolder.confirmFavoriteDelete(
                        (SportsTotoMatch) first,
                        (ProtoAdapter.OnClickListener) second,
                        (ProtoWinnerViewHolder) third,
                        (LayoutProtoWinnerRowBinding) fourth,
                        dialog, which);
                return;

            case 2:
                ProtoWinnerViewHolder.confirmInsertFavorite(
                        (SportsTotoMatch) first,
                        (ProtoAdapter.OnClickListener) second,
                        (ProtoWinnerViewHolder) third,
                        (LayoutProtoWinnerRowBinding) fourth,
                        dialog, which);
                return;

            default:
                // Any kind outside 0 to 2 lands here, so the caller must put three CheckBox
                // instances in first to third and the GameMainFragment in fourth.
                GameMainFragment.onPushDialogConfirm(
                        (CheckBox) first,
                        (CheckBox) second,
                        (CheckBox) third,
                        (GameMainFragment) fourth,
                        dialog, which);
                return;
        }
    }

    public final int kind;
    /**
     * For kinds 0 to 2 these slots hold, in order, the match, the adapter listener, the view
     * holder and the row binding. For other kinds they hold three check boxes and the fragment.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ProtoDialogClickListener(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
