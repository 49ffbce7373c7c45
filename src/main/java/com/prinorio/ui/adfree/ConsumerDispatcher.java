/*
 * Bridges RxJava Consumer callbacks to Kotlin function objects. Each instance stores one Function1
 * and a case index, and accept hands that function plus the emitted value to a static method on an
 * analyst or calculator view model, fragment or activity. The index both selects the method and
 * fixes the runtime class the stored function is cast to, so construction must pair an index with
 * a function of the matching class. The emitted value is passed on as an uncast Object, and the
 * receiving method interprets it.
 */
package com.prinorio.ui.adfree;

import androidx.compose.runtime.y;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.d0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b0;
import com.prinorio.ui.analyst.AnalystBettingLineContentViewModel;
import com.prinorio.ui.analyst.AnalystBettingLineViewModelCallback;
import com.prinorio.ui.analyst.AnalystMatchAnalysisContentViewModel;
import com.prinorio.ui.analyst.AnalystMatchAnalysisViewModelCallback;
import com.prinorio.ui.analyst.AnalystTotoContentViewModel;
import com.prinorio.ui.analyst.AnalystTotoViewModelCallback;
import com.prinorio.ui.analyst.AnalystViewModel;
import com.prinorio.ui.analyst.AnalystViewModelCallback;
import com.prinorio.ui.analyst.ViewModelResponseCallback;
import com.prinorio.ui.calculator.proto.CalculatorEditViewModel;
import com.prinorio.ui.calculator.proto.CalculatorEditViewModelInvoker;
import com.prinorio.ui.calculator.proto.CalculatorFragment;
import com.prinorio.ui.calculator.proto.CalculatorOfProtoActivity;
import com.prinorio.ui.calculator.proto.CalculatorOfProtoActivityCallback;
import com.prinorio.ui.calculator.proto.CalculatorOfProtoViewModel;
import com.prinorio.ui.calculator.proto.CalculatorOfProtoViewModelCallback;

public final class ConsumerDispatcher implements io.reactivex.functions.Consumer {
    public final int caseIndex;
    /**
     * Typed only as Function1. The concrete class differs per case and is recovered by a cast in
     * accept.
     */
    public final kotlin.jvm.functions.Function1 function;

    /**
     * Nothing here ties the index to the function's class. A mismatch surfaces later, as a
     * ClassCastException when accept runs.
     */
    public ConsumerDispatcher(kotlin.jvm.functions.Function1 function1, int i) {
        this.caseIndex = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Indexes 0 to 28 have explicit branches. Index 29 and above, or any negative value,
        // reaches the default removeTabConsumer call. Every branch returns void, so accept reports
        // nothing back to the stream.
        switch (this.caseIndex) {
            case 0:
                // Case 0 is the only one that casts to the fragment's own BuyAdFreeDialogCallback.
                // All later cases cast to analyst and calculator classes.
                BuyAdFreeBuyDialogFragment.acceptCheckStatusError((BuyAdFreeDialogCallback) this.function, obj);
                return;
            case 1:
                // Cases 1 to 8 come in success and error pairs that share a callback class: each
                // odd index is the success handler and the following even index is its error
                // handler.
                AnalystBettingLineContentViewModel.invokeBettingLineSuccess((AnalystBettingLineViewModelCallback) this.function, obj);
                return;
            case 2:
                AnalystBettingLineContentViewModel.invokeBettingLineError((AnalystBettingLineViewModelCallback) this.function, obj);
                return;
            case 3:
                AnalystMatchAnalysisContentViewModel.invokeGlobalListSuccess((AnalystMatchAnalysisViewModelCallback) this.function, obj);
                return;
            case 4:
                AnalystMatchAnalysisContentViewModel.invokeGlobalListError((AnalystMatchAnalysisViewModelCallback) this.function, obj);
                return;
            case 5:
                AnalystMatchAnalysisContentViewModel.invokeProtoListSuccess((AnalystMatchAnalysisViewModelCallback) this.function, obj);
                return;
            case 6:
                AnalystMatchAnalysisContentViewModel.invokeProtoListError((AnalystMatchAnalysisViewModelCallback) this.function, obj);
                return;
            case 7:
                AnalystTotoContentViewModel.invokeTotoListSuccess((AnalystTotoViewModelCallback) this.function, obj);
                return;
            case 8:
                AnalystTotoContentViewModel.invokeTotoListError((AnalystTotoViewModelCallback) this.function, obj);
                return;
            case 9:
                AnalystViewModel.invokeResultCallback((AnalystViewModelCallback) this.function, obj);
                return;
            case 10:
                // Cases 10, 11 and 14 cast to classes imported from other packages rather than to
                // an analyst callback, so the supplied function must be exactly of that class.
                AnalystViewModel.invokePaymentCallback((y) this.function, obj);
                return;
            case 11:
                AnalystViewModel.invokePayCheckCallback((d0_2) this.function, obj);
                return;
            case 12:
                AnalystViewModel.invokeListCallback((AnalystViewModelCallback) this.function, obj);
                return;
            case 13:
                AnalystViewModel.invokeDetailCallback((AnalystViewModelCallback) this.function, obj);
                return;
            case 14:
                AnalystViewModel.acceptPushConfig((b0) this.function, obj);
                return;
            case 15:
                AnalystViewModel.invokeErrorCallback((AnalystViewModelCallback) this.function, obj);
                return;
            case 16:
                AnalystViewModel.invokeResponseCallback((ViewModelResponseCallback) this.function, obj);
                return;
            case 17:
                // Case 17 uses the same cast class as case 10. Cases 18 to 24 all cast to
                // CalculatorEditViewModelInvoker, so within that range only the index
                // distinguishes data handlers from error handlers.
                CalculatorEditViewModel.acceptTotoList((y) this.function, obj);
                return;
            case 18:
                CalculatorEditViewModel.acceptTotoListError((CalculatorEditViewModelInvoker) this.function, obj);
                return;
            case 19:
                CalculatorEditViewModel.acceptCalDataSingleTwoBatch((CalculatorEditViewModelInvoker) this.function, obj);
                return;
            case 20:
                CalculatorEditViewModel.acceptCalDataSingleTwo((CalculatorEditViewModelInvoker) this.function, obj);
                return;
            case 21:
                CalculatorEditViewModel.acceptCalDataSingle((CalculatorEditViewModelInvoker) this.function, obj);
                return;
            case 22:
                CalculatorEditViewModel.acceptCalDataSingleError((CalculatorEditViewModelInvoker) this.function, obj);
                return;
            case 23:
                CalculatorEditViewModel.acceptModifyCheckData((CalculatorEditViewModelInvoker) this.function, obj);
                return;
            case 24:
                CalculatorEditViewModel.acceptModifyCheckResult((CalculatorEditViewModelInvoker) this.function, obj);
                return;
            case 25:
                // Cases 25 and 28 cast to the same snapshots class, and case 26 reuses the class
                // from case 11. Because the receiving method differs, the index, not the
                // function's type, decides the route.
                CalculatorFragment.invokeConsumer((androidx.compose.runtime.snapshots.g) this.function, obj);
                return;
            case 26:
                CalculatorFragment.invokeCallback((d0_2) this.function, obj);
                return;
            case 27:
                CalculatorOfProtoActivity.invokeCallback((CalculatorOfProtoActivityCallback) this.function, obj);
                return;
            case 28:
                CalculatorOfProtoViewModel.removeTabOnNext((androidx.compose.runtime.snapshots.g) this.function, obj);
                return;
            default:
                CalculatorOfProtoViewModel.removeTabConsumer((CalculatorOfProtoViewModelCallback) this.function, obj);
                return;
        }
    }
}
