/*
 * Routes a click to one of three static dispatch routines, passing along the holder and argument
 * captured at construction; the selector, fixed at construction, picks the routine.
 */
package com.prinorio.ui.detail;

import android.view.View;

/* Click listener for CommentHolder bindings, dispatching by selector. */
public final class CommentBindClickListener implements View.OnClickListener {
    public final CommentHolder holder;
    public final Object argument;
    public final int selector;

    public CommentBindClickListener(CommentHolder holder, Object argument, int selector) {
        this.selector = selector;
        this.holder = holder;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 goes to the first routine and 1 to the second; any other value, such as 2 or
        // -1, falls through to the third.
        int i = this.selector;
        if (i == 0) {
            CommentHolder$bind$1.dispatchAttachClick(this.holder, this.argument, view);
        } else if (i != 1) {
            CommentHolder$bind$3.dispatchAttachClick(this.holder, this.argument, view);
        } else {
            CommentHolder$bind$2.dispatchAttachClick(this.holder, this.argument, view);
        }
    }
}
