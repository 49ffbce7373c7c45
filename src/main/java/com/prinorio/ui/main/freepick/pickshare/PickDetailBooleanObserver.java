/*
 * Adapts a LiveData Boolean observer to one of two PickDetailActivity updates, chosen by the
 * selector fixed at construction: 0 refreshes the like button, and every other value sets the
 * favorite state.
 */
package com.prinorio.ui.main.freepick.pickshare;

import androidx.lifecycle.Observer;

public final class PickDetailBooleanObserver implements Observer {
    public final int selector;
    public final PickDetailActivity activity;

    public PickDetailBooleanObserver(PickDetailActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int index = this.selector;
        // Unboxing throws NullPointerException if the emitted value is null, and a value that is
        // not a Boolean fails the cast.
        boolean state = ((Boolean) value).booleanValue();
        switch (index) {
            case 0:
                PickDetailActivity.updateLikeButton(this.activity, state);
                return;
            default:
                PickDetailActivity.updateFavoriteState(this.activity, state);
        }
    }
}
