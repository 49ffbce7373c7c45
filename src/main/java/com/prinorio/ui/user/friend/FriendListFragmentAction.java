/*
 * Keeps the fragment and index given at construction; invoke casts the argument to UiState for
 * indexes 0 and 1 and to Unit for all others, then returns the matching static handler's result.
 */
package com.prinorio.ui.user.friend;

import com.prinorio.custom.state.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Forwards an observed value to the FriendListFragment callback selected by index.
public final class FriendListFragmentAction implements Function1 {
    public final int index;
    public final FriendListFragment fragment;

    public FriendListFragmentAction(FriendListFragment friendListFragment, int i) {
        this.index = i;
        this.fragment = friendListFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return FriendListFragment.onFriendListState(this.fragment, (UiState) value);
            case 1:
                return FriendListFragment.onDeleteState(this.fragment, (UiState) value);
            case 2:
                return FriendListFragment.onReloadEvent(this.fragment, (Unit) value);
            // Any index outside 0 to 2 lands on the message handler, so passing a non-Unit value
            // there throws ClassCastException.
            default:
                return FriendListFragment.onMessageEvent(this.fragment, (Unit) value);
        }
    }
}
