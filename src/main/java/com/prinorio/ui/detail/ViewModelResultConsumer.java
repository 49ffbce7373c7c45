/*
 * RxJava Consumer that hands each emitted value, still typed Object, to a static method on one of
 * four view models, together with a stored Function1. caseIndex chooses both the target method and
 * the concrete type the stored function is cast to, so the function and index given to the
 * constructor must agree or accept throws ClassCastException. Indices 0 to 19 reach
 * GameMainViewModel, 20 to 23 AnalysisInGameDetailViewModel, 24 and 25
 * BettingLineInGameDetailViewModel, and the rest MatchAnalysisInGameDetailViewModel. Several
 * requests use two adjacent indices, one for success and the next for the error, such as 0 and 1
 * or 9 and 10.
 */
package com.prinorio.ui.detail;

import androidx.compose.runtime.y;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.d0_2;
import com.prinorio.custom.viewholder.ActionDispatchFunction;
import com.prinorio.ui.analyst.ViewModelResponseCallback;
import com.prinorio.ui.detail.analysis.AnalysisInGameDetailViewModel;
import com.prinorio.ui.detail.analysis.BettingLineInGameDetailLambda;
import com.prinorio.ui.detail.analysis.BettingLineInGameDetailViewModel;
import com.prinorio.ui.detail.analysis.MatchAnalysisInGameDetailViewModel;
import com.prinorio.ui.detail.analysis.MatchAnalysisInGameDetailViewModelLambda;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ViewModelResultConsumer implements Consumer {

    /**
     * The listed range is 0 to 28. Index 29 and anything outside the range fall to the default
     * case.
     */
    public final int caseIndex;
    /**
     * Not invoked in this class. It is cast per index and handed over with the value, so the
     * receiving static method decides whether and how it is called.
     */
    public final Function1 function;

    public ViewModelResultConsumer(Function1 function, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // The value is never cast or inspected here, so its type is checked, if at all, by the
        // target method.
        switch (caseIndex) {
            case 0:
                GameMainViewModel.forwardVoteSubmitResult((ViewModelResultFunction) function, value);
                return;
            case 1:
                GameMainViewModel.forwardVoteSubmitError((ViewModelResultFunction) function, value);
                return;
            case 2:
                GameMainViewModel.forwardUnRegisterPushResult((ViewModelResultFunction) function, value);
                return;
            case 3:
                GameMainViewModel.forwardUnRegisterPushError((ViewModelResultFunction) function, value);
                return;
            case 4:
                GameMainViewModel.forwardDeleteCheerResult((ViewModelResultFunction) function, value);
                return;
            case 5:
                GameMainViewModel.forwardDeleteCheerError((ViewModelResultFunction) function, value);
                return;
            case 6:
                GameMainViewModel.forwardReportCheerError((ViewModelResultFunction) function, value);
                return;
            case 7:
                GameMainViewModel.forwardFunctionResult((ViewModelResultFunction) function, value);
                return;
            // This index, like 13 and 21, expects a d0_2 function rather than a
            // ViewModelResultFunction. A consumer built for case 8 around a
            // ViewModelResultFunction fails at this cast.
            case 8:
                GameMainViewModel.forwardMentionListError((d0_2) function, value);
                return;
            case 9:
                GameMainViewModel.forwardGameDetailResult((ViewModelResultFunction) function, value);
                return;
            case 10:
                GameMainViewModel.forwardGameDetailError((ViewModelResultFunction) function, value);
                return;
            case 11:
                GameMainViewModel.forwardGameDatePollTick((ViewModelResultFunction) function, value);
                return;
            // Index 12 needs the stored function to be an androidx.lifecycle.l, and index 19 below
            // needs a y. For each case, that cast is the only type check the function gets.
            case 12:
                GameMainViewModel.forwardSearchMentionResult((androidx.lifecycle.l) function, value);
                return;
            case 13:
                GameMainViewModel.forwardSearchMentionError((d0_2) function, value);
                return;
            case 14:
                GameMainViewModel.forwardMentionPollTick((ViewModelResultFunction) function, value);
                return;
            case 15:
                GameMainViewModel.forwardCheerListResult((ViewModelResultFunction) function, value);
                return;
            case 16:
                GameMainViewModel.forwardCheerListError((ViewModelResultFunction) function, value);
                return;
            case 17:
                GameMainViewModel.forwardKakaoOcrResult((ViewModelResultFunction) function, value);
                return;
            case 18:
                GameMainViewModel.forwardKakaoOcrError((ViewModelResultFunction) function, value);
                return;
            case 19:
                GameMainViewModel.forwardFindWriteHistoryResult((y) function, value);
                return;
            // From here on the targets are other detail view models. Indices 20 and 26 also take a
            // y function, while 22 and 23 take callback types from other packages.
            case 20:
                AnalysisInGameDetailViewModel.invokePaymentConsumer((y) function, value);
                return;
            case 21:
                AnalysisInGameDetailViewModel.invokeCheckPaymentConsumer((d0_2) function, value);
                return;
            case 22:
                AnalysisInGameDetailViewModel.invokePreviewDetailConsumer((ViewModelResponseCallback) function, value);
                return;
            case 23:
                AnalysisInGameDetailViewModel.invokePreviewErrorConsumer((ActionDispatchFunction) function, value);
                return;
            case 24:
                BettingLineInGameDetailViewModel.invokeBettingLineNext((BettingLineInGameDetailLambda) function, value);
                return;
            case 25:
                BettingLineInGameDetailViewModel.invokeBettingLineError((BettingLineInGameDetailLambda) function, value);
                return;
            case 26:
                MatchAnalysisInGameDetailViewModel.invokeMatchNext((y) function, value);
                return;
            case 27:
                MatchAnalysisInGameDetailViewModel.invokeMatchError((MatchAnalysisInGameDetailViewModelLambda) function, value);
                return;
            case 28:
                MatchAnalysisInGameDetailViewModel.invokeGlobalNext((MatchAnalysisInGameDetailViewModelLambda) function, value);
                return;
            // Index 29 lands here, as does any out-of-range index. Such an index is therefore
            // handled as a global error and needs a MatchAnalysisInGameDetailViewModelLambda.
            default:
                MatchAnalysisInGameDetailViewModel.invokeGlobalError((MatchAnalysisInGameDetailViewModelLambda) function, value);
        }
    }
}
