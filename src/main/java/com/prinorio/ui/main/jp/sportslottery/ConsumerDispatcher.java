/*
 * Bridges RxJava Consumer callbacks to static helpers on the TotoJP, Winner, Cheer, Lounge and
 * Proto view models. A dispatcher holds a Function1 and an index, both fixed at construction.
 * accept casts the function to the type the chosen branch expects and hands it, with the emitted
 * item, to that view model's helper. The index and the function's concrete type must be chosen
 * together, because nothing here checks that they match.
 */
package com.prinorio.ui.main.jp.sportslottery;

import com.prinorio.room.ViewModelCallDispatcher;
import com.prinorio.ui.globalodd.globalodds.ActionRouter;
import com.prinorio.ui.main.lounge.CheerViewModel;
import com.prinorio.ui.main.lounge.CheerViewModelFunction;
import com.prinorio.ui.main.lounge.CheerViewModelListFunction;
import com.prinorio.ui.main.lounge.CheerViewModelOcrFunction;
import com.prinorio.ui.main.lounge.ErrorHandlerFunction;
import com.prinorio.ui.main.lounge.LoungeViewModel;
import com.prinorio.ui.main.lounge.LoungeViewModelFunction;
import com.prinorio.ui.main.sportstoto.ProtoViewModel;
import com.prinorio.ui.main.sportstoto.ProtoViewModelCallback;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerDispatcher implements Consumer {
    /**
     * Selects the branch in accept. Indexes 0 to 2 go to TotoJP, 3 to 6 to Winner, 7 to 21 to
     * Cheer, 22 to 25 to Lounge, and 26 to 28 to Proto. Everything else, including negatives,
     * reaches the default Proto branch.
     */
    public final int index;
    /**
     * Kept as the general Function1 type so one field can hold every callback type the branches
     * cast to. A mismatch, such as index 7 with an ActionRouter, is not caught at construction; it
     * fails with ClassCastException when the first item reaches accept.
     */
    public final Function1 function;

    public ConsumerDispatcher(Function1 function1, int index) {
        this.index = index;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.index) {
            // Index 0 expects a TotoJPViewModelInvoker rather than an arbitrary lambda, so the
            // function handed in must be that concrete class.
            case 0:
                TotoJPViewModel.invokeViewModelInvoker((TotoJPViewModelInvoker) this.function, obj);
                return;
            case 1:
                TotoJPViewModel.invokeCallDispatcher((ViewModelCallDispatcher) this.function, obj);
                return;
            case 2:
                TotoJPViewModel.invokeActionRouter((ActionRouter) this.function, obj);
                return;
            // Indexes 5 and 6 both take a WinnerViewModelInvoker but call different helpers, so
            // the dispatcher's index and the invoker's own index are separate choices.
            case 3:
                WinnerViewModel.invokeCallDispatcher((ViewModelCallDispatcher) this.function, obj);
                return;
            case 4:
                WinnerViewModel.invokeActionRouter((ActionRouter) this.function, obj);
                return;
            case 5:
                WinnerViewModel.invokeFirstViewModelInvoker((WinnerViewModelInvoker) this.function, obj);
                return;
            case 6:
                WinnerViewModel.invokeSecondViewModelInvoker((WinnerViewModelInvoker) this.function, obj);
                return;
            // Within 7 to 21, the cheer-function, error-handler, list and OCR callback types are
            // interleaved rather than grouped. Check the cast at the exact index before reusing a
            // number.
            case 7:
                CheerViewModel.invokeFirstCheerFunction((CheerViewModelFunction) this.function, obj);
                return;
            case 8:
                CheerViewModel.invokeSecondCheerFunction((CheerViewModelFunction) this.function, obj);
                return;
            case 9:
                CheerViewModel.invokeThirdCheerFunction((CheerViewModelFunction) this.function, obj);
                return;
            case 10:
                CheerViewModel.invokeFirstErrorHandler((ErrorHandlerFunction) this.function, obj);
                return;
            case 11:
                CheerViewModel.invokeFourthCheerFunction((CheerViewModelFunction) this.function, obj);
                return;
            case 12:
                CheerViewModel.invokeFirstListFunction((CheerViewModelListFunction) this.function, obj);
                return;
            case 13:
                CheerViewModel.invokeSecondErrorHandler((ErrorHandlerFunction) this.function, obj);
                return;
            case 14:
                CheerViewModel.invokeFirstOcrFunction((CheerViewModelOcrFunction) this.function, obj);
                return;
            case 15:
                CheerViewModel.invokeSecondOcrFunction((CheerViewModelOcrFunction) this.function, obj);
                return;
            case 16:
                CheerViewModel.invokeSecondListFunction((CheerViewModelListFunction) this.function, obj);
                return;
            case 17:
                CheerViewModel.invokeThirdErrorHandler((ErrorHandlerFunction) this.function, obj);
                return;
            case 18:
                CheerViewModel.invokeFifthCheerFunction((CheerViewModelFunction) this.function, obj);
                return;
            case 19:
                CheerViewModel.invokeFourthErrorHandler((ErrorHandlerFunction) this.function, obj);
                return;
            case 20:
                CheerViewModel.invokeSixthCheerFunction((CheerViewModelFunction) this.function, obj);
                return;
            case 21:
                CheerViewModel.invokeSeventhCheerFunction((CheerViewModelFunction) this.function, obj);
                return;
            // Indexes 22 to 25 all take a LoungeViewModelFunction and differ only in which
            // LoungeViewModel helper runs.
            case 22:
                LoungeViewModel.invokeFirstLoungeFunction((LoungeViewModelFunction) this.function, obj);
                return;
            case 23:
                LoungeViewModel.invokeSecondLoungeFunction((LoungeViewModelFunction) this.function, obj);
                return;
            case 24:
                LoungeViewModel.invokeThirdLoungeFunction((LoungeViewModelFunction) this.function, obj);
                return;
            case 25:
                LoungeViewModel.invokeFourthLoungeFunction((LoungeViewModelFunction) this.function, obj);
                return;
            case 26:
                ProtoViewModel.invokeFirstProtoCallback((ProtoViewModelCallback) this.function, obj);
                return;
            case 27:
                ProtoViewModel.invokeSecondProtoCallback((ProtoViewModelCallback) this.function, obj);
                return;
            case 28:
                ProtoViewModel.invokeThirdProtoCallback((ProtoViewModelCallback) this.function, obj);
                return;
            // Index 29 and any unmatched value land here. A mistyped index therefore reaches the
            // fourth Proto helper, and fails the ProtoViewModelCallback cast unless the function
            // happens to be one.
            default:
                ProtoViewModel.invokeFourthProtoCallback((ProtoViewModelCallback) this.function, obj);
                return;
        }
    }
}
