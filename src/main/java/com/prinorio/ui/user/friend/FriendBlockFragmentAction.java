/*
 * Holds a fragment and an index fixed at construction; invoke casts its argument to UiState for
 * indexes 0 and 1 or to Unit otherwise, and returns the chosen static handler's result.
 */
package com.prinorio.ui.user.friend;

import com.prinorio.custom.state.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Forwards an observed value to the FriendBlockFragment callback selected by index.
public final class FriendBlockFragmentAction implements Function1 {
    public final int index;
    public final FriendBlockFragment fragment;

    public FriendBlockFragmentAction(FriendBlockFragment friendBlockFragment, int i) {
        this.index = i;
        this.fragment = friendBlockFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return FriendBlockFragment.onBlockListState(this.fragment, (UiState) value);
            case 1:
                return FriendBlockFragment.onUnblockState(this.fragment, (UiState) value);
            case 2:
                return FriendBlockFragment.onReloadEvent(this.fragment, (Unit) value);
            // Every index other than 0, 1 and 2, negative ones included, reaches the message
            // handler, so the argument must be a Unit or the cast throws ClassCastException.
            default:
                return FriendBlockFragment.onMessageEvent(this.fragment, (Unit) value);
        }
    }
}
