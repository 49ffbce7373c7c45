/*
 * Routes taps on a calculator row's seven result buttons (win, draw, lose, under, over, odd, even)
 * to the matching static CalculateViewHolder handler. Each instance captures the holder, the row's
 * list item, a list, two flags, the row binding and a check listener at construction. Every branch
 * passes those same seven values plus the clicked View. Only the int code differs between
 * instances, so each button needs a separate instance with its own code.
 */
package com.prinorio.custom.viewholder;

import android.view.View;

import com.prinorio.custom.listener.OnCheckListener;
import com.prinorio.databinding.CalculateRowBinding;
import com.prinorio.model.gamelist.MainListItem;

import java.util.List;

public final class CalculateClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;

    /**
     * Parameters come in the same order the handlers receive them; the handlers take the clicked
     * View in the last place, where this constructor takes the type code.
     */
    public CalculateClickListener(CalculateViewHolder calculateViewHolder, MainListItem mainListItem, List list, boolean firstFlag, boolean secondFlag, CalculateRowBinding calculateRowBinding, OnCheckListener onCheckListener, int i) {
        this.type = i;
        this.calculateViewHolder = calculateViewHolder;
        this.mainListItem = mainListItem;
        // Only the reference is stored, so changes made to this list after construction are
        // visible to the handlers.
        this.list = list;
        // The two flags are copied as primitives, so later changes to the caller's booleans do not
        // reach this listener.
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.calculateRowBinding = calculateRowBinding;
        this.onCheckListener = onCheckListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 5 map in order to win, draw, lose, under, over and odd; any other value, e.g.
        // 6 or 9, goes to onEvenButtonClick.
        switch (this.type) {
            case 0:
                CalculateViewHolder.onWinButtonClick(this.calculateViewHolder, this.mainListItem, this.list, this.firstFlag, this.secondFlag, this.calculateRowBinding, this.onCheckListener, view);
                return;
            case 1:
                CalculateViewHolder.onDrawButtonClick(this.calculateViewHolder, this.mainListItem, this.list, this.firstFlag, this.secondFlag, this.calculateRowBinding, this.onCheckListener, view);
                return;
            case 2:
                CalculateViewHolder.onLoseButtonClick(this.calculateViewHolder, this.mainListItem, this.list, this.firstFlag, this.secondFlag, this.calculateRowBinding, this.onCheckListener, view);
                return;
            case 3:
                CalculateViewHolder.onUnderButtonClick(this.calculateViewHolder, this.mainListItem, this.list, this.firstFlag, this.secondFlag, this.calculateRowBinding, this.onCheckListener, view);
                return;
            case 4:
                CalculateViewHolder.onOverButtonClick(this.calculateViewHolder, this.mainListItem, this.list, this.firstFlag, this.secondFlag, this.calculateRowBinding, this.onCheckListener, view);
                return;
            case 5:
                CalculateViewHolder.onOddButtonClick(this.calculateViewHolder, this.mainListItem, this.list, this.firstFlag, this.secondFlag, this.calculateRowBinding, this.onCheckListener, view);
                return;
            default:
                CalculateViewHolder.onEvenButtonClick(this.calculateViewHolder, this.mainListItem, this.list, this.firstFlag, this.secondFlag, this.calculateRowBinding, this.onCheckListener, view);
                return;
        }
    }

    public final CalculateViewHolder calculateViewHolder;

    public final MainListItem mainListItem;

    public final List list;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final CalculateRowBinding calculateRowBinding;

    public final OnCheckListener onCheckListener;
}
