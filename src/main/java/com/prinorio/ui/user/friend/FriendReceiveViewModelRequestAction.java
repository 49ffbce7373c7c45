/*
 * Captures a FriendReceiveViewModel, a Friend and an index; invoke casts its argument to
 * FriendRequestResponse and passes it with both captured values to the accept handler for index 0
 * or the reject handler otherwise.
 */
package com.prinorio.ui.user.friend;

import com.prinorio.network.respone.Friend;
import com.prinorio.network.respone.user.FriendRequestResponse;

import kotlin.jvm.functions.Function1;

// Forwards the response for a friend request to the FriendReceiveViewModel callback selected by index.
public final class FriendReceiveViewModelRequestAction implements Function1 {
    public final int index;
    public final FriendReceiveViewModel viewModel;
    public final Friend friend;

    public FriendReceiveViewModelRequestAction(FriendReceiveViewModel friendReceiveViewModel, Friend friend, int i) {
        this.index = i;
        this.viewModel = friendReceiveViewModel;
        this.friend = friend;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return FriendReceiveViewModel.onAcceptResponse(this.viewModel, this.friend, (FriendRequestResponse) value);
            // Any index other than 0, including negative ones, is handled as a reject.
            default:
                return FriendReceiveViewModel.onRejectResponse(this.viewModel, this.friend, (FriendRequestResponse) value);
        }
    }
}
