/*
 * Wraps the rating view model's network results as Function1 values. Each instance is tied to one
 * model and one kind, and invoke forwards the emitted item to the matching static handler after
 * casting it to a response or a Throwable.
 */
package com.prinorio.ui.popup.bottomsheet;

import com.prinorio.network.respone.AnalystFeedbackListResponse;
import com.prinorio.network.respone.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class AnalystRatingViewModelCallback implements Function1 {
    public final int kind;
    public final AnalystRatingBottomSheetViewModel model;

    public AnalystRatingViewModelCallback(AnalystRatingBottomSheetViewModel analystRatingBottomSheetViewModel, int n) {
        this.kind    = n;
        this.model = analystRatingBottomSheetViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 handles the feedback list response, 1 its error and 2 the register response. Any
        // other kind is treated as a register error, so the object must be a Throwable there.
        switch (this.kind) {
            default: {
                return AnalystRatingBottomSheetViewModel.handleRegisterError(this.model, (Throwable)object);
            }
            case 2: {
                return AnalystRatingBottomSheetViewModel.handleRegisterResponse(this.model, (BaseResponse)object);
            }
            case 1: {
                return AnalystRatingBottomSheetViewModel.handleFeedbackListError(this.model, (Throwable)object);
            }
            case 0: 
        }
        return AnalystRatingBottomSheetViewModel.handleFeedbackListResponse(this.model, (AnalystFeedbackListResponse)object);
    }
}
