/*
 * Pairs a FriendReceiveViewModel with an index chosen at construction; invoke casts the value to
 * Throwable for every index except 2, where it expects a FriendListResponse, and returns the
 * static handler's result.
 */
package com.prinorio.ui.user.friend;

import com.prinorio.network.respone.user.FriendListResponse;

import kotlin.jvm.functions.Function1;

// Forwards a request result to the FriendReceiveViewModel callback selected by index.
public final class FriendReceiveViewModelAction implements Function1 {
    public final int index;
    public final FriendReceiveViewModel viewModel;

    public FriendReceiveViewModelAction(FriendReceiveViewModel friendReceiveViewModel, int i) {
        this.index = i;
        this.viewModel = friendReceiveViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Here index 2 carries a loaded list while 0, 1 and the default carry errors, so callers
        // must follow this ordering.
        switch (this.index) {
            case 0:
                return FriendReceiveViewModel.onAcceptError(this.viewModel, (Throwable) value);
            case 1:
                return FriendReceiveViewModel.onRejectError(this.viewModel, (Throwable) value);
            case 2:
                return FriendReceiveViewModel.onReceiveListLoaded(this.viewModel, (FriendListResponse) value);
            default:
                return FriendReceiveViewModel.onReceiveListError(this.viewModel, (Throwable) value);
        }
    }
}
