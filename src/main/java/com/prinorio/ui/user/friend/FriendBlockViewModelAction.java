/*
 * Binds a FriendBlockViewModel and an index once; invoke casts the incoming value to ArrayList for
 * index 0 or to Throwable otherwise and returns what the static handler returns.
 */
package com.prinorio.ui.user.friend;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Forwards a request result to the FriendBlockViewModel callback selected by index.
public final class FriendBlockViewModelAction implements Function1 {
    public final int index;
    public final FriendBlockViewModel viewModel;

    public FriendBlockViewModelAction(FriendBlockViewModel friendBlockViewModel, int i) {
        this.index = i;
        this.viewModel = friendBlockViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return FriendBlockViewModel.onBlockListLoaded(this.viewModel, (ArrayList) value);
            case 1:
                return FriendBlockViewModel.onBlockListError(this.viewModel, (Throwable) value);
            // Indexes 2 and above, and any negative index, fall through to the unblock error
            // handler; a value of the wrong type throws ClassCastException.
            default:
                return FriendBlockViewModel.onUnblockError(this.viewModel, (Throwable) value);
        }
    }
}
