/*
 * One Function1 implementation that lets OtherUserFragmentViewModel's response and error handlers
 * be passed as one-argument callbacks. Each instance is bound by index to one handler; invoke()
 * casts the argument to that handler's type and returns the handler's result.
 */
package com.prinorio.ui.user.otherUser;

import com.prinorio.network.respone.BaseResponse;
import com.prinorio.network.respone.user.FriendRequestResponse;
import com.prinorio.network.respone.user.MemberInfoResponse;

import kotlin.jvm.functions.Function1;

// Shared response/error callback for OtherUserFragmentViewModel; caseIndex selects the handler.
public final class OtherUserViewModelFunctionDispatcher implements Function1 {
    public final int caseIndex;
    public final OtherUserFragmentViewModel viewModel;

    public OtherUserViewModelFunctionDispatcher(OtherUserFragmentViewModel viewModel, int caseId) {
        this.caseIndex = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(
            Object throwable) {
        // Indexes 1, 3, 5, 7, 8 and 10 expect a Throwable, and the rest expect a response type:
        // for example, 0 needs a FriendRequestResponse and 4 a BaseResponse. Any index above 10 or
        // below 0 goes to the report response handler, so its value must be a BaseResponse.
        return switch (caseIndex) {
            case 0 -> OtherUserFragmentViewModel.onAcceptFriendResponse(viewModel, (FriendRequestResponse) throwable);
            case 1 -> OtherUserFragmentViewModel.onReportError(viewModel, (Throwable) throwable);
            case 2 -> OtherUserFragmentViewModel.onDeleteFriendResponse(viewModel, (FriendRequestResponse) throwable);
            case 3 -> OtherUserFragmentViewModel.onDeleteFriendError(viewModel, (Throwable) throwable);
            case 4 -> OtherUserFragmentViewModel.onRequestFriendResponse(viewModel, (BaseResponse) throwable);
            case 5 -> OtherUserFragmentViewModel.onRequestFriendError(viewModel, (Throwable) throwable);
            case 6 -> OtherUserFragmentViewModel.onUserProfileResponse(viewModel, (MemberInfoResponse) throwable);
            case 7 -> OtherUserFragmentViewModel.onUserProfileError(viewModel, (Throwable) throwable);
            case 8 -> OtherUserFragmentViewModel.onAcceptFriendError(viewModel, (Throwable) throwable);
            case 9 -> OtherUserFragmentViewModel.onCancelFriendResponse(viewModel, (FriendRequestResponse) throwable);
            case 10 -> OtherUserFragmentViewModel.onCancelFriendError(viewModel, (Throwable) throwable);
            default -> OtherUserFragmentViewModel.onReportResponse(viewModel, (BaseResponse) throwable);
        };
    }
}
