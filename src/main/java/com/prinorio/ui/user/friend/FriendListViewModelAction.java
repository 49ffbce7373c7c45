/*
 * Fixes a FriendListViewModel and an index at construction; invoke casts the value to
 * FriendListResponse for index 0 or to Throwable for every other index, and returns the handler's
 * result.
 */
package com.prinorio.ui.user.friend;

import com.prinorio.network.respone.user.FriendListResponse;

import kotlin.jvm.functions.Function1;

// Forwards a request result to the FriendListViewModel callback selected by index.
public final class FriendListViewModelAction implements Function1 {
    public final int index;
    public final FriendListViewModel viewModel;

    public FriendListViewModelAction(FriendListViewModel friendListViewModel, int i) {
        this.index = i;
        this.viewModel = friendListViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return FriendListViewModel.onFriendListLoaded(this.viewModel, (FriendListResponse) value);
            case 1:
                return FriendListViewModel.onFriendListError(this.viewModel, (Throwable) value);
            // Reached for index 2 and for every index outside 0 to 2, negative ones included.
            default:
                return FriendListViewModel.onDeleteError(this.viewModel, (Throwable) value);
        }
    }
}
