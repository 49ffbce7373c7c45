/*
 * Wraps the friend-send view model's list and error handlers as Function1 callbacks. One is chosen
 * by the case id fixed at construction, and its result is returned.
 */
package com.prinorio.ui.user.friend;

import com.prinorio.network.respone.user.FriendListResponse;

import kotlin.jvm.functions.Function1;

public final class FriendSendViewModelFunction implements Function1 {
    public final int caseId;
    public final FriendSendViewModel viewModel;

    public FriendSendViewModelFunction(FriendSendViewModel friendSendViewModel, int i) {
        this.caseId = i;
        this.viewModel = friendSendViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only id 1 takes a FriendListResponse. Ids 0 and all others take a Throwable, so any id
        // besides 0 and 1 reaches the cancel-error handler; for example, id 2 passes a cancel
        // failure to handleCancelError.
        switch (this.caseId) {
            case 0:
                return FriendSendViewModel.handleLoadError(this.viewModel, (Throwable) obj);
            case 1:
                return FriendSendViewModel.handleFriendList(this.viewModel, (FriendListResponse) obj);
            default:
                return FriendSendViewModel.handleCancelError(this.viewModel, (Throwable) obj);
        }
    }
}
