/*
 * Function1 for the chat menu view model's report request. Kind 0 receives the BaseResponse on
 * success, any other kind receives the Throwable on failure, and both are forwarded with the model
 * to its static handlers.
 */
package com.prinorio.ui.popup.bottomsheet;

import com.prinorio.network.respone.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class ChatMoreViewModelCallback implements Function1 {
    public final int kind;
    public final ChatMoreBottomSheetViewModel model;

    public ChatMoreViewModelCallback(ChatMoreBottomSheetViewModel chatMoreBottomSheetViewModel, int n) {
        this.kind    = n;
        this.model = chatMoreBottomSheetViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Because the test is non-zero, an error instance works with any kind except 0.
        if (this.kind != 0) {
            return ChatMoreBottomSheetViewModel.onReportError(this.model, (Throwable)object);
        }
        return ChatMoreBottomSheetViewModel.onReportResponse(this.model, (BaseResponse)object);
    }
}
