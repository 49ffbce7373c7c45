/*
 * Captures a FriendReceiveFragment and an index; invoke treats the argument as UiState for indexes
 * 0, 1 and 2 and as Unit for anything else, handing it with the fragment to the chosen static
 * handler and returning its result.
 */
package com.prinorio.ui.user.friend;

import com.prinorio.custom.state.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Forwards an observed value to the FriendReceiveFragment callback selected by index.
public final class FriendReceiveFragmentAction implements Function1 {
    public final int index;
    public final FriendReceiveFragment fragment;

    public FriendReceiveFragmentAction(FriendReceiveFragment friendReceiveFragment, int i) {
        this.index = i;
        this.fragment = friendReceiveFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return FriendReceiveFragment.onReceiveListState(this.fragment, (UiState) value);
            case 1:
                return FriendReceiveFragment.onAcceptState(this.fragment, (UiState) value);
            case 2:
                return FriendReceiveFragment.onRejectState(this.fragment, (UiState) value);
            // Every index other than 0, 1 and 2 reaches the reload handler, which takes a Unit.
            default:
                return FriendReceiveFragment.onReloadEvent(this.fragment, (Unit) value);
        }
    }
}
