/*
 * An RxJava Consumer that routes each emitted value to a static callback in one of several
 * user-screen classes. Each instance pairs a Function1 with a fixed caseId. accept casts the
 * function to the callback type that case expects and passes it on with the emitted object. Case 0
 * goes to MyPickHistoryViewModel, 1 to 12 to OtherUserFragmentViewModel, 13 to 18 to the two
 * comment fragments, 19 to 24 to PasswordChangeViewModel, 25 to 28 to InboxFragmentViewModel, and
 * every other id to RecentReplayFragmentViewModel.
 */
package com.prinorio.ui.user.mypick;

import com.prinorio.ui.user.my.MyModuleFunctionInvoker;
import com.prinorio.ui.user.otherUser.OtherUserFragmentViewModel;
import com.prinorio.ui.user.otherUser.OtherUserViewModelFunctionDispatcher;
import com.prinorio.ui.user.otherUser.PickShareCallback;
import com.prinorio.ui.user.otherUser.PickShareCommnetFragment;
import com.prinorio.ui.user.otherUser.VideoCommentCallback;
import com.prinorio.ui.user.otherUser.VideoContentCommentFragment;
import com.prinorio.ui.user.password.PasswordChangeViewModel;
import com.prinorio.ui.user.password.PasswordChangeViewModelCallback;
import com.prinorio.ui.user.refer.InboxFragmentViewModel;
import com.prinorio.ui.user.refer.InboxFragmentViewModelCallback;
import com.prinorio.ui.user.reply.RecentReplayFragmentViewModel;
import com.prinorio.ui.user.reply.RecentReplyCaseFunction;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MyPickHistoryConsumer implements Consumer {
    /**
     * Set once in the constructor; it picks the branch in accept, and so also the type that
     * function must have.
     */
    public final int caseId;

    /**
     * Stored as a raw Function1 and cast per case. It must be a MyModuleFunctionInvoker for cases
     * 0 and 28, an OtherUserViewModelFunctionDispatcher for 1 to 12, a PickShareCallback for 13 to
     * 16, a VideoCommentCallback for 17 and 18, a PasswordChangeViewModelCallback for 19 to 24, an
     * InboxFragmentViewModelCallback for 25 to 27, and a RecentReplyCaseFunction otherwise. A
     * mismatch throws ClassCastException when a value arrives, not at construction.
     */
    public final Function1 function;

    public MyPickHistoryConsumer(Function1 function, int caseId) {
        this.caseId = caseId;
        this.function = function;
    }

    // Routes the emitted value to the view-model or fragment handler selected by caseId.
    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                // Case 0 is the only route to MyPickHistoryViewModel. It shares the
                // MyModuleFunctionInvoker type with case 28.
                MyPickHistoryViewModel.invokeErrorFunction((MyModuleFunctionInvoker) this.function, obj);
                return;
            case 1:
                // The ids do not place success and error handlers side by side. Case 1 calls
                // dispatchRequestReportError while case 12 calls dispatchRequestReportSuccess, and
                // the accept-friend pair sits at 6 and 9. Look up each id rather than assume that
                // neighbours match.
                OtherUserFragmentViewModel.dispatchRequestReportError((OtherUserViewModelFunctionDispatcher) this.function, obj);
                return;
            case 2:
                OtherUserFragmentViewModel.dispatchDeleteFriendSuccess((OtherUserViewModelFunctionDispatcher) this.function, obj);
                return;
            case 3:
                OtherUserFragmentViewModel.dispatchDeleteFriendError((OtherUserViewModelFunctionDispatcher) this.function, obj);
                return;
            case 4:
                OtherUserFragmentViewModel.dispatchRequestFriendSuccess((OtherUserViewModelFunctionDispatcher) this.function, obj);
                return;
            case 5:
                OtherUserFragmentViewModel.dispatchRequestFriendError((OtherUserViewModelFunctionDispatcher) this.function, obj);
                return;
            case 6:
                OtherUserFragmentViewModel.dispatchAcceptFriendSuccess((OtherUserViewModelFunctionDispatcher) this.function, obj);
                return;
            case 7:
                OtherUserFragmentViewModel.dispatchUserProfileSuccess((OtherUserViewModelFunctionDispatcher) this.function, obj);
                return;
            case 8:
                OtherUserFragmentViewModel.dispatchUserProfileError((OtherUserViewModelFunctionDispatcher) this.function, obj);
                return;
            case 9:
                OtherUserFragmentViewModel.dispatchAcceptFriendError((OtherUserViewModelFunctionDispatcher) this.function, obj);
                return;
            case 10:
                OtherUserFragmentViewModel.dispatchCancelFriendSuccess((OtherUserViewModelFunctionDispatcher) this.function, obj);
                return;
            case 11:
                OtherUserFragmentViewModel.dispatchCancelFriendError((OtherUserViewModelFunctionDispatcher) this.function, obj);
                return;
            case 12:
                OtherUserFragmentViewModel.dispatchRequestReportSuccess((OtherUserViewModelFunctionDispatcher) this.function, obj);
                return;
            case 13:
                // Cases 13 to 16 cast to PickShareCallback and cases 17 and 18 to
                // VideoCommentCallback. Each fragment class exposes static handlers that take the
                // callback and the raw emitted value.
                PickShareCommnetFragment.handleCommentListError((PickShareCallback) this.function, obj);
                return;
            case 14:
                PickShareCommnetFragment.handleCommentSaveResult((PickShareCallback) this.function, obj);
                return;
            case 15:
                PickShareCommnetFragment.handleCommentDeleteResult((PickShareCallback) this.function, obj);
                return;
            case 16:
                PickShareCommnetFragment.handleUserChangeResult((PickShareCallback) this.function, obj);
                return;
            case 17:
                VideoContentCommentFragment.invokeSuccessCallback((VideoCommentCallback) this.function, obj);
                return;
            case 18:
                VideoContentCommentFragment.invokeErrorCallback((VideoCommentCallback) this.function, obj);
                return;
            case 19:
                // Cases 19 to 24 all go to PasswordChangeViewModel, again not in success and error
                // pairs. The change-password success is case 19 and its error is case 24.
                PasswordChangeViewModel.invokeChangePasswordSuccess((PasswordChangeViewModelCallback) this.function, obj);
                return;
            case 20:
                PasswordChangeViewModel.invokeCheckPasswordSuccess((PasswordChangeViewModelCallback) this.function, obj);
                return;
            case 21:
                PasswordChangeViewModel.invokeCheckPasswordError((PasswordChangeViewModelCallback) this.function, obj);
                return;
            case 22:
                PasswordChangeViewModel.invokeRequestLoginSuccess((PasswordChangeViewModelCallback) this.function, obj);
                return;
            case 23:
                PasswordChangeViewModel.invokeRequestLoginError((PasswordChangeViewModelCallback) this.function, obj);
                return;
            case 24:
                PasswordChangeViewModel.invokeChangePasswordError((PasswordChangeViewModelCallback) this.function, obj);
                return;
            case 25:
                InboxFragmentViewModel.dispatchMentionSuccess((InboxFragmentViewModelCallback) this.function, obj);
                return;
            case 26:
                InboxFragmentViewModel.dispatchMentionError((InboxFragmentViewModelCallback) this.function, obj);
                return;
            case 27:
                InboxFragmentViewModel.dispatchUpdateSuccess((InboxFragmentViewModelCallback) this.function, obj);
                return;
            case 28:
                // Unlike cases 25 to 27, case 28 casts to MyModuleFunctionInvoker, not
                // InboxFragmentViewModelCallback, so the function paired with this id must have
                // that type.
                InboxFragmentViewModel.dispatchUpdateError((MyModuleFunctionInvoker) this.function, obj);
                return;
            // Every id above 28, and any negative id, ends here. For example, caseId 29 and caseId
            // -1 both call invokeRequestSuccessCallback, so an unexpected id is not rejected.
            default:
                RecentReplayFragmentViewModel.invokeRequestSuccessCallback((RecentReplyCaseFunction) this.function, obj);
                return;
        }
    }
}
