/*
 * Adapts the friend-send fragment's render and event methods to Kotlin's Function1 so they can be
 * passed where a one-argument function is expected. The fixed case id picks the method that
 * receives the value, and that method's return value is returned.
 */
package com.prinorio.ui.user.friend;

import com.prinorio.custom.state.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FriendSendFragmentFunction implements Function1 {
    public final int caseId;
    public final FriendSendFragment fragment;

    public FriendSendFragmentFunction(FriendSendFragment friendSendFragment, int i) {
        this.caseId = i;
        this.fragment = friendSendFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 and 1 expect a UiState for the list and cancel states; 2 and the default expect
        // Unit events. Every id other than 0, 1 and 2, including negatives, ends in the refresh
        // handler.
        switch (this.caseId) {
            case 0:
                return FriendSendFragment.renderListState(this.fragment, (UiState) obj);
            case 1:
                return FriendSendFragment.renderCancelState(this.fragment, (UiState) obj);
            case 2:
                return FriendSendFragment.onCloseEvent(this.fragment, (Unit) obj);
            default:
                return FriendSendFragment.onRefreshEvent(this.fragment, (Unit) obj);
        }
    }
}
