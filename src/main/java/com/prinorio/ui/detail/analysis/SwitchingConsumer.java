/*
 * An RxJava Consumer that sends each emitted value to one of thirty static handler methods spread
 * over several screens and view models. The integer fixed at construction picks the handler. Every
 * handler receives the wrapped Function1, cast to the callback type that handler expects, followed
 * by the emitted value. Whoever builds an instance must pair the index with a Function1 of the
 * type its case casts to, or accept throws ClassCastException on the first emission. Indices 0 to
 * 28 each have their own case, and every other value, negatives included, falls to the default
 * branch.
 */
package com.prinorio.ui.detail.analysis;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.d0_2;
import com.prinorio.custom.viewholder.ActionDispatchFunction;
import com.prinorio.ui.detail.detailrecord.DetailRecordViewModel;
import com.prinorio.ui.detail.detailrecord.DetailRecordViewModelFunction;
import com.prinorio.ui.detail.liveComment.LiveCommentViewModel;
import com.prinorio.ui.detail.liveComment.LiveCommentViewModelCallback;
import com.prinorio.ui.detail.oddsStatistics.DividendStatisticsActivity;
import com.prinorio.ui.detail.oddsStatistics.DividendStatisticsRateCallback;
import com.prinorio.ui.detail.oddsStatistics.recordOdds.RecordOddsResultHandler;
import com.prinorio.ui.detail.oddsStatistics.recordOdds.RecordOddsViewModel;
import com.prinorio.ui.detail.potential.PotentialAnalysisViewModel;
import com.prinorio.ui.detail.potential.PotentialViewModelFunction;
import com.prinorio.ui.etc.GameSelectorPopupViewModel;
import com.prinorio.ui.etc.GameSelectorView;
import com.prinorio.ui.etc.GameSelectorViewCallback;
import com.prinorio.ui.etc.WalletHistoryViewModel;
import com.prinorio.ui.etc.WalletHistoryViewModelCallback;
import com.prinorio.ui.etc.freeRecharge.FreeRechargeFragment$rewardedVideoAdListener$1;
import com.prinorio.ui.etc.freeRecharge.FreeRechargeFragmentCallback;
import com.prinorio.ui.etc.freeRecharge.FreeRechargeHistoryCallback;
import com.prinorio.ui.etc.freeRecharge.FreeRechargeHistoryViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Wraps a callback and forwards each emitted value to the handler chosen by switching_field.
public final class SwitchingConsumer implements Consumer {
    /**
     * Chooses the branch in accept. It is final, so one instance always routes to the same handler
     * for its whole life.
     */
    public final int switching_field;
    /**
     * Handed on unchanged as the first argument of the chosen handler. Its runtime type must match
     * that case's cast: indices 2 and 3 need a TotoPreviewFunction, 21 an ActionDispatchFunction,
     * 22 a d0_2.
     */
    public final Function1 toBeWrapped;

    /**
     * The function comes first and the index second. Nothing is checked here, so a wrong index or
     * function type only shows up when accept runs.
     */
    public SwitchingConsumer(Function1 function1, int i) {
        this.switching_field = i;
        this.toBeWrapped = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Example: new SwitchingConsumer(f, 0) turns each item x into
                // SiteInfoInGameDetailViewModel.acceptSuccess(f, x); index 1 sends the same x to
                // acceptFailure instead.
                SiteInfoInGameDetailViewModel.acceptSuccess((SiteInfoInGameDetailViewModelLambda) this.toBeWrapped, obj);
                return;
            case 1:
                SiteInfoInGameDetailViewModel.acceptFailure((SiteInfoInGameDetailViewModelLambda) this.toBeWrapped, obj);
                return;
            case 2:
                TotoInGameDetailViewModel.acceptListError((TotoPreviewFunction) this.toBeWrapped, obj);
                return;
            case 3:
                TotoInGameDetailViewModel.acceptListSuccess((TotoPreviewFunction) this.toBeWrapped, obj);
                return;
            case 4:
                // Cases 4 through 7 all cast to DetailRecordViewModelFunction, so one function
                // type can serve all four subscriptions. Each case calls a different static
                // method.
                DetailRecordViewModel.acceptGameStateTick((DetailRecordViewModelFunction) this.toBeWrapped, obj);
                return;
            case 5:
                DetailRecordViewModel.acceptGameDateTick((DetailRecordViewModelFunction) this.toBeWrapped, obj);
                return;
            case 6:
                DetailRecordViewModel.acceptDetailRecordSuccess((DetailRecordViewModelFunction) this.toBeWrapped, obj);
                return;
            case 7:
                DetailRecordViewModel.acceptDetailRecordError((DetailRecordViewModelFunction) this.toBeWrapped, obj);
                return;
            case 8:
                LiveCommentViewModel.invokeOnError((LiveCommentViewModelCallback) this.toBeWrapped, obj);
                return;
            case 9:
                LiveCommentViewModel.invokeOnSuccess((LiveCommentViewModelCallback) this.toBeWrapped, obj);
                return;
            case 10:
                LiveCommentViewModel.invokeOnPolling((LiveCommentViewModelCallback) this.toBeWrapped, obj);
                return;
            case 11:
                DividendStatisticsActivity.acceptResult((DividendStatisticsRateCallback) this.toBeWrapped, obj);
                return;
            case 12:
                DividendStatisticsActivity.acceptError((DividendStatisticsRateCallback) this.toBeWrapped, obj);
                return;
            case 13:
                RecordOddsViewModel.invokeSuccessCallback((RecordOddsResultHandler) this.toBeWrapped, obj);
                return;
            case 14:
                RecordOddsViewModel.invokeErrorCallback((RecordOddsResultHandler) this.toBeWrapped, obj);
                return;
            case 15:
                PotentialAnalysisViewModel.invokeGameDateCallback((PotentialViewModelFunction) this.toBeWrapped, obj);
                return;
            case 16:
                PotentialAnalysisViewModel.invokePotentialAnalysisCallback((PotentialViewModelFunction) this.toBeWrapped, obj);
                return;
            case 17:
                PotentialAnalysisViewModel.invokePotentialAnalysisErrorCallback((PotentialViewModelFunction) this.toBeWrapped, obj);
                return;
            case 18:
                PotentialAnalysisViewModel.invokeGameStateCallback((PotentialViewModelFunction) this.toBeWrapped, obj);
                return;
            case 19:
                PotentialAnalysisViewModel.invokeTopScoreCallback((PotentialViewModelFunction) this.toBeWrapped, obj);
                return;
            case 20:
                PotentialAnalysisViewModel.invokeTopScoreErrorCallback((PotentialViewModelFunction) this.toBeWrapped, obj);
                return;
            case 21:
                // Cases 21 and 22 target the same popup view model but cast to different types, so
                // its two consumers cannot share one wrapped function.
                GameSelectorPopupViewModel.invokeOnSuccess((ActionDispatchFunction) this.toBeWrapped, obj);
                return;
            case 22:
                GameSelectorPopupViewModel.invokeOnError((d0_2) this.toBeWrapped, obj);
                return;
            case 23:
                GameSelectorView.invokeSuccessCallback((GameSelectorViewCallback) this.toBeWrapped, obj);
                return;
            case 24:
                GameSelectorView.invokeErrorCallback((GameSelectorViewCallback) this.toBeWrapped, obj);
                return;
            case 25:
                WalletHistoryViewModel.invokeOnSuccess((WalletHistoryViewModelCallback) this.toBeWrapped, obj);
                return;
            case 26:
                WalletHistoryViewModel.invokeOnError((WalletHistoryViewModelCallback) this.toBeWrapped, obj);
                return;
            case 27:
                // This handler lives on a rewarded-video listener class instead of a view model,
                // but it takes the same function-and-value pair.
                FreeRechargeFragment$rewardedVideoAdListener$1.invokeRewardCallback((FreeRechargeFragmentCallback) this.toBeWrapped, obj);
                return;
            case 28:
                FreeRechargeHistoryViewModel.invokeSuccess((FreeRechargeHistoryCallback) this.toBeWrapped, obj);
                return;
            default:
                // Reached for index 29 and for any value outside 0 to 28, so an out-of-range index
                // quietly calls this error handler instead of failing.
                FreeRechargeHistoryViewModel.invokeError((FreeRechargeHistoryCallback) this.toBeWrapped, obj);
                return;
        }
    }
}
