/*
 * Carries the success and error branches of a friend-request call back into PickDetailViewModel.
 * It keeps the boolean given at construction, so both branches receive the same flag that was set
 * when the call was made.
 */
package com.prinorio.ui.main.freepick.pickshare;

import com.prinorio.network.respone.user.FriendRequestResponse;

import kotlin.jvm.functions.Function1;

public final class PickDetailFriendRequestFunction implements Function1 {
    public final int selector;
    public final PickDetailViewModel model;
    public final boolean flag;

    public PickDetailFriendRequestFunction(PickDetailViewModel model, boolean addFriend, int selector) {
        this.selector = selector;
        this.model = model;
        this.flag = addFriend;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        // Selector 0 casts the value to FriendRequestResponse for onDeleteFriendSuccess. Any other
        // selector treats the value as a Throwable for onDeleteFriendError.
        switch (this.selector) {
            case 0:
                result = PickDetailViewModel.onDeleteFriendSuccess(this.model, this.flag, (FriendRequestResponse) value);
                return result;
            default:
                result = PickDetailViewModel.onDeleteFriendError(this.model, this.flag, (Throwable) value);
                return result;
        }

    }
}
