/*
 * Adapts one RxJava Consumer shape to the result and error handlers of several preview, chat,
 * payment and rating screens. Each instance pairs a fixed integer kind with a Function1. When an
 * item arrives, accept picks a static forwarding method by that kind and casts the stored function
 * to the callback class that method expects. The caller must pass a function whose runtime class
 * matches the kind. Otherwise the cast fails with a ClassCastException only when an item is
 * delivered, not when the consumer is built.
 */
package com.prinorio.ui.popup.bottomsheet;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b0;
import com.prinorio.ui.analyst.ViewModelResponseCallback;
import com.prinorio.ui.main.analysis.contents.LambdaDispatcher;
import com.prinorio.ui.main.lounge.ErrorHandlerFunction;
import com.prinorio.ui.preview.detail.PreviewDetailViewModel;
import com.prinorio.ui.preview.detail.PreviewDetailViewModelErrorHandler;
import com.prinorio.ui.preview.detail.PreviewRecommendBettingLineViewModel;
import com.prinorio.ui.preview.detail.PreviewRecommendBettingLineViewModelHandler;
import com.prinorio.ui.preview.detail.PreviewRecommendMatchViewModel;
import com.prinorio.ui.preview.detail.PreviewRecommendMatchViewModelHandler;
import com.prinorio.ui.preview.detail.PreviewRecommendTotoViewModel;
import com.prinorio.ui.preview.detail.PreviewRecommendTotoViewModelHandler;
import com.prinorio.ui.preview.history.PreviewHistoryFragment;
import com.prinorio.ui.preview.history.PreviewHistoryFragmentViewModel;
import com.prinorio.ui.preview.history.PreviewHistoryFunction;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Consumer {
    /**
     * Branch selector, fixed at construction. Values 0 to 28 each have their own branch, and any
     * other value, negative or larger, lands on the default branch.
     */
    public final int kind;
    /**
     * Handler that receives the item. It is held as a plain Function1 and cast to its concrete
     * callback class only inside accept, so a mismatch with kind shows up at delivery time.
     */
    public final Function1 function;

    /**
     * Stores both values as given without checking them, so a null function or an unknown kind is
     * accepted here and only matters once accept runs.
     */
    public ActionConsumer(Function1 function1, int n) {
        this.kind    = n;
        this.function = function1;
    }

    @Override
    public final void accept(Object object) {
        // Cases are listed from 28 down to 0 with the catch-all first, but the order does not
        // change matching. For example, kind 28 runs acceptDetailNext, while kind 29 or -1 runs
        // acceptDetailError through default.
        switch (this.kind) {
            // An out-of-range kind still reaches acceptDetailError and casts the function to
            // MultiCaseCallback, throwing ClassCastException if it is any other type.
            default: {
                PreviewHistoryFragmentViewModel.acceptDetailError((MultiCaseCallback)this.function, object);
                return;
            }
            case 28: {
                PreviewHistoryFragmentViewModel.acceptDetailNext((LambdaDispatcher)this.function, object);
                return;
            }
            case 27: {
                PreviewHistoryFragment.invokeOnError((PreviewHistoryFunction)this.function, object);
                return;
            }
            case 26: {
                PreviewHistoryFragment.invokeOnSuccess((PreviewHistoryFunction)this.function, object);
                return;
            }
            // Kinds 25 and 24 share PreviewRecommendTotoViewModelHandler. The kind alone decides
            // whether the item is treated as a success or an error.
            case 25: {
                PreviewRecommendTotoViewModel.invokeSuccessConsumer((PreviewRecommendTotoViewModelHandler)this.function, object);
                return;
            }
            case 24: {
                PreviewRecommendTotoViewModel.invokeErrorConsumer((PreviewRecommendTotoViewModelHandler)this.function, object);
                return;
            }
            // Kinds 23 and 22 use the match handler with success above error. Kinds 21 and 20 use
            // the betting-line handler with error above success, so a new kind should be checked
            // against its pair rather than assuming a parity rule.
            case 23: {
                PreviewRecommendMatchViewModel.dispatchSuccess((PreviewRecommendMatchViewModelHandler)this.function, object);
                return;
            }
            case 22: {
                PreviewRecommendMatchViewModel.dispatchError((PreviewRecommendMatchViewModelHandler)this.function, object);
                return;
            }
            case 21: {
                PreviewRecommendBettingLineViewModel.dispatchError((PreviewRecommendBettingLineViewModelHandler)this.function, object);
                return;
            }
            case 20: {
                PreviewRecommendBettingLineViewModel.dispatchSuccess((PreviewRecommendBettingLineViewModelHandler)this.function, object);
                return;
            }
            // Kinds 19 to 14 all forward to PreviewDetailViewModel but use four different callback
            // classes. LambdaDispatcher is shared with kind 28 and ErrorHandlerFunction with kind
            // 4, so one callback class can sit behind kinds from different screens.
            case 19: {
                PreviewDetailViewModel.forwardPaymentCheckResult((LambdaDispatcher)this.function, object);
                return;
            }
            case 18: {
                PreviewDetailViewModel.forwardPreviewDetailError((PreviewDetailViewModelErrorHandler)this.function, object);
                return;
            }
            case 17: {
                PreviewDetailViewModel.forwardPreviewDetailResult((ViewModelResponseCallback)this.function, object);
                return;
            }
            case 16: {
                PreviewDetailViewModel.forwardPushConfigError((PreviewDetailViewModelErrorHandler)this.function, object);
                return;
            }
            case 15: {
                PreviewDetailViewModel.forwardPushConfigResult((b0)this.function, object);
                return;
            }
            case 14: {
                PreviewDetailViewModel.forwardPaymentCheckError((ErrorHandlerFunction)this.function, object);
                return;
            }
            // Kinds 13 to 10 all take a SearchChatUserCallback. Only the kind decides whether the
            // item is handled as a friend list, a search result or an error.
            case 13: {
                SearchChatUserBottomSheetViewModel.invokeFriendListErrorConsumer((SearchChatUserCallback)this.function, object);
                return;
            }
            case 12: {
                SearchChatUserBottomSheetViewModel.invokeFriendListSuccessConsumer((SearchChatUserCallback)this.function, object);
                return;
            }
            case 11: {
                SearchChatUserBottomSheetViewModel.invokeSearchErrorConsumer((SearchChatUserCallback)this.function, object);
                return;
            }
            case 10: {
                SearchChatUserBottomSheetViewModel.invokeSearchResultConsumer((SearchChatUserCallback)this.function, object);
                return;
            }
            // Kinds 9 to 6 share ContentPaymentViewModelCallback for the ball balance and preview
            // purchase calls, with each error kind placed above its success kind.
            case 9: {
                ContentPaymentBottomSheetViewModel.invokeMyBallError((ContentPaymentViewModelCallback)this.function, object);
                return;
            }
            case 8: {
                ContentPaymentBottomSheetViewModel.invokeMyBallResponse((ContentPaymentViewModelCallback)this.function, object);
                return;
            }
            case 7: {
                ContentPaymentBottomSheetViewModel.invokeBuyPreviewError((ContentPaymentViewModelCallback)this.function, object);
                return;
            }
            case 6: {
                ContentPaymentBottomSheetViewModel.invokeBuyPreviewResponse((ContentPaymentViewModelCallback)this.function, object);
                return;
            }
            // Kinds 5 and 4 go to the sheet itself rather than its view model, using different
            // callback classes for the observer path and the error path.
            case 5: {
                ContentPaymentBottomSheet.invokeObserver((ContentPaymentStateFunction)this.function, object);
                return;
            }
            case 4: {
                ContentPaymentBottomSheet.invokeErrorHandler((ErrorHandlerFunction)this.function, object);
                return;
            }
            case 3: {
                ChatMoreBottomSheetViewModel.invokeReportError((ChatMoreViewModelCallback)this.function, object);
                return;
            }
            case 2: {
                ChatMoreBottomSheetViewModel.invokeReportResponse((ChatMoreViewModelCallback)this.function, object);
                return;
            }
            case 1: {
                AnalystRatingBottomSheetViewModel.dispatchRegisterError((AnalystRatingViewModelCallback)this.function, object);
                return;
            }
            // Case 0 has no body and no return, so it falls out of the switch to the statement
            // below. That statement is reached only for kind 0, because every other branch
            // returns.
            case 0: 
        }
        AnalystRatingBottomSheetViewModel.dispatchResponse((AnalystRatingViewModelCallback)this.function, object);
    }
}
