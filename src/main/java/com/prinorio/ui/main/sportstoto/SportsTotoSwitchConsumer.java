/*
 * Passes RxJava emissions to static handlers across several screens. The selector fixed at
 * construction picks a case, the stored target is cast to the callback type that case's handler
 * expects, and the emitted item is passed on as a plain Object. Cases 0–3 feed ProtoViewModel, 4–9
 * TotoViewModel, 10–13 MyPickActivity, 14–27 MediaPlayerViewModel, and every other selector
 * AnalystRatingBottomSheetViewModel.
 */
package com.prinorio.ui.main.sportstoto;

import com.prinorio.room.ViewModelCallDispatcher;
import com.prinorio.ui.main.analysis.contents.LambdaDispatcher;
import com.prinorio.ui.main.lounge.ErrorHandlerFunction;
import com.prinorio.ui.mypick.MyPickActivity;
import com.prinorio.ui.mypick.MyPickActivityCallback;
import com.prinorio.ui.player.MediaPlayerViewModel;
import com.prinorio.ui.player.MediaPlayerViewModelCallback;
import com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheetViewModel;
import com.prinorio.ui.popup.bottomsheet.AnalystRatingViewModelCallback;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SportsTotoSwitchConsumer implements Consumer {
    public final int selector;
    /**
     * Held as Function1 but narrowed per case, so the object passed in must be the type the chosen
     * case casts to; otherwise accept throws ClassCastException.
     */
    public final Function1 target;

    public SportsTotoSwitchConsumer(Function1 function, int i) {
        this.selector = i;
        this.target = function;
    }

    @Override
    public final void accept(Object p1) {
        // Selector and target are paired once at construction, so the two must agree for the whole
        // life of the consumer; p1 is forwarded without any cast here.
        switch (this.selector) {
            case 0:
                // Cases 0–3 cover ProtoViewModel local data, request errors and two proto result
                // paths; cases 2 and 3 share the ProtoViewModelCallback target type.
                ProtoViewModel.onLocalDataResult((ViewModelCallDispatcher) this.target, p1);
                return;
            case 1:
                // The ErrorHandlerFunction target type recurs in cases 8, 11 and 18, each sent to
                // the owning class's own request-error handler.
                ProtoViewModel.onRequestError((ErrorHandlerFunction) this.target, p1);
                return;
            case 2:
                ProtoViewModel.onProtoResult((ProtoViewModelCallback) this.target, p1);
                return;
            case 3:
                ProtoViewModel.onProtoDataLoaded((ProtoViewModelCallback) this.target, p1);
                return;
            case 4:
                // Cases 4–9 go to TotoViewModel: 4, 5, 6 and 9 expect a TotoViewModelFunction, 7 a
                // ViewModelCallDispatcher and 8 an ErrorHandlerFunction.
                TotoViewModel.onStateTimerTick((TotoViewModelFunction) this.target, p1);
                return;
            case 5:
                TotoViewModel.onDateTimerTick((TotoViewModelFunction) this.target, p1);
                return;
            case 6:
                TotoViewModel.onVariableButtonLoaded((TotoViewModelFunction) this.target, p1);
                return;
            case 7:
                TotoViewModel.onLocalDataLoaded((ViewModelCallDispatcher) this.target, p1);
                return;
            case 8:
                TotoViewModel.onRequestFailed((ErrorHandlerFunction) this.target, p1);
                return;
            case 9:
                TotoViewModel.onVariableButtonError((TotoViewModelFunction) this.target, p1);
                return;
            case 10:
                // Cases 10–13 serve MyPickActivity; 10, 12 and 13 share a MyPickActivityCallback
                // target while 11 takes the shared error-handler type.
                MyPickActivity.onMyPickResult((MyPickActivityCallback) this.target, p1);
                return;
            case 11:
                MyPickActivity.onRequestError((ErrorHandlerFunction) this.target, p1);
                return;
            case 12:
                MyPickActivity.onMyPickRankResult((MyPickActivityCallback) this.target, p1);
                return;
            case 13:
                MyPickActivity.onMyPickError((MyPickActivityCallback) this.target, p1);
                return;
            case 14:
                // Cases 14–27 cover MediaPlayerViewModel, mostly as error/result pairs for info,
                // status, list, post and toggle; 15 and 20 take a LambdaDispatcher, 18 an
                // ErrorHandlerFunction, and the rest a MediaPlayerViewModelCallback.
                MediaPlayerViewModel.onInfoError((MediaPlayerViewModelCallback) this.target, p1);
                return;
            case 15:
                MediaPlayerViewModel.onContentsLoaded((LambdaDispatcher) this.target, p1);
                return;
            case 16:
                MediaPlayerViewModel.onStatusError((MediaPlayerViewModelCallback) this.target, p1);
                return;
            case 17:
                MediaPlayerViewModel.onStatusLoaded((MediaPlayerViewModelCallback) this.target, p1);
                return;
            case 18:
                MediaPlayerViewModel.onRequestError((ErrorHandlerFunction) this.target, p1);
                return;
            case 19:
                MediaPlayerViewModel.onInfoLoaded((MediaPlayerViewModelCallback) this.target, p1);
                return;
            case 20:
                MediaPlayerViewModel.onContentsRefreshed((LambdaDispatcher) this.target, p1);
                return;
            case 21:
                MediaPlayerViewModel.onListError((MediaPlayerViewModelCallback) this.target, p1);
                return;
            case 22:
                MediaPlayerViewModel.onListLoaded((MediaPlayerViewModelCallback) this.target, p1);
                return;
            case 23:
                MediaPlayerViewModel.onPostError((MediaPlayerViewModelCallback) this.target, p1);
                return;
            case 24:
                MediaPlayerViewModel.onCountError((MediaPlayerViewModelCallback) this.target, p1);
                return;
            case 25:
                MediaPlayerViewModel.onPostResult((MediaPlayerViewModelCallback) this.target, p1);
                return;
            case 26:
                MediaPlayerViewModel.onToggleError((MediaPlayerViewModelCallback) this.target, p1);
                return;
            case 27:
                MediaPlayerViewModel.onToggleResult((MediaPlayerViewModelCallback) this.target, p1);
                return;
            case 28:
                // Case 28 delivers a rating result.
                AnalystRatingBottomSheetViewModel.onRatingResult((AnalystRatingViewModelCallback) this.target, p1);
                return;
            // Every selector outside 0–28 falls here and is handled as a rating error.
            default:
                AnalystRatingBottomSheetViewModel.onRatingError((AnalystRatingViewModelCallback) this.target, p1);
                return;
        }
    }
}
