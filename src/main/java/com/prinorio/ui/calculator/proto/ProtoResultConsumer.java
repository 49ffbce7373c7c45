/*
 * RxJava Consumer that hands each emitted value to one of thirty static forwarding methods, chosen
 * by the type code given at construction. The stored Function1 is cast to the callback type that
 * the chosen method expects, so the code and the function passed in must agree. Codes 0 to 2 serve
 * the proto calculator, 3 to 18 the toto calculator screens, 19 and 20 coupon registration, and 21
 * upward GameMainViewModel.
 */
package com.prinorio.ui.calculator.proto;

import androidx.compose.runtime.y;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.d0_2;
import com.prinorio.custom.viewholder.ActionDispatchFunction;
import com.prinorio.ui.calculator.toto.TotoCalculatorFragmentViewModel;
import com.prinorio.ui.calculator.toto.TotoCalculatorViewModelCallback;
import com.prinorio.ui.calculator.toto.TotoExpectedCasesViewModel;
import com.prinorio.ui.calculator.toto.detail.TotoCalculatorDetailFragmentViewModel;
import com.prinorio.ui.calculator.toto.detail.TotoCalculatorDetailViewModelFunction;
import com.prinorio.ui.calculator.toto.savelist.TotoCalculatorSaveListFragmentViewModel;
import com.prinorio.ui.calculator.toto.savelist.ViewModelCallback;
import com.prinorio.ui.coupon.CouponRegistrationActivity;
import com.prinorio.ui.coupon.CouponRegistrationResultHandler;
import com.prinorio.ui.detail.GameMainViewModel;
import com.prinorio.ui.detail.ViewModelResultFunction;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ProtoResultConsumer implements Consumer {
    public final int type;
    /**
     * Callback that the chosen forwarding method receives along with the emitted value; its class
     * differs by code and is only checked when accept runs.
     */
    public final Function1 function;

    /**
     * The position is stored as the branch selector and never validated, so an out-of-range code
     * silently falls to the default branch.
     */
    public ProtoResultConsumer(Function1 function, int position) {
        type = position;
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        // If the function's class does not match the cast in the chosen branch, a
        // ClassCastException is thrown on every emission rather than at construction.
        switch (type) {
            // Codes 0 to 2 all require a CalculatorOfProtoViewModelCallback; that callback's own
            // type code then decides which view-model handler finally runs.
            case 0: {
                CalculatorOfProtoViewModel.saveCheckDataConsumer((CalculatorOfProtoViewModelCallback) function, p1);
                return;
            }
            case 1: {
                CalculatorOfProtoViewModel.requestSportsOnNext((CalculatorOfProtoViewModelCallback) function, p1);
                return;
            }
            case 2: {
                CalculatorOfProtoViewModel.requestSportsToToListConsumer((CalculatorOfProtoViewModelCallback) function, p1);
                return;
            }
            // Codes 3 to 6 expect a TotoCalculatorViewModelCallback, while code 7 forwards to the
            // same view model but expects a d0_2 instead.
            case 3: {
                TotoCalculatorFragmentViewModel.forwardBottomSheetUpdate((TotoCalculatorViewModelCallback) function, p1);
                return;
            }
            case 4: {
                TotoCalculatorFragmentViewModel.forwardTotoList((TotoCalculatorViewModelCallback) function, p1);
                return;
            }
            case 5: {
                TotoCalculatorFragmentViewModel.forwardTotoListError((TotoCalculatorViewModelCallback) function, p1);
                return;
            }
            case 6: {
                TotoCalculatorFragmentViewModel.forwardHighestGroup((TotoCalculatorViewModelCallback) function, p1);
                return;
            }
            case 7: {
                TotoCalculatorFragmentViewModel.forwardBottomSheetError((d0_2) function, p1);
                return;
            }
            case 8: {
                TotoExpectedCasesViewModel.invokeSaveCallback((ActionDispatchFunction) function, p1);
                return;
            }
            // Codes 9 to 15 forward to the toto detail view model; most expect a
            // TotoCalculatorDetailViewModelFunction, but 12 and 13 cast to other callback types.
            case 9: {
                TotoCalculatorDetailFragmentViewModel.invokeDeleteCallback((TotoCalculatorDetailViewModelFunction) function, p1);
                return;
            }
            case 10: {
                TotoCalculatorDetailFragmentViewModel.invokeLoadSuccessCallback((TotoCalculatorDetailViewModelFunction) function, p1);
                return;
            }
            case 11: {
                TotoCalculatorDetailFragmentViewModel.invokeLoadErrorCallback((TotoCalculatorDetailViewModelFunction) function, p1);
                return;
            }
            case 12: {
                TotoCalculatorDetailFragmentViewModel.invokeTotoListCallback((androidx.lifecycle.l) function, p1);
                return;
            }
            case 13: {
                TotoCalculatorDetailFragmentViewModel.invokeTotoListErrorCallback((y) function, p1);
                return;
            }
            case 14: {
                TotoCalculatorDetailFragmentViewModel.invokeUpdateResultCallback((TotoCalculatorDetailViewModelFunction) function, p1);
                return;
            }
            case 15: {
                TotoCalculatorDetailFragmentViewModel.invokeUpdateGroupCallback((TotoCalculatorDetailViewModelFunction) function, p1);
                return;
            }
            // Codes 16 to 18 cover the save-list delete error and list loading, all through
            // ViewModelCallback.
            case 16: {
                TotoCalculatorSaveListFragmentViewModel.forwardDeleteError((ViewModelCallback) function, p1);
                return;
            }
            case 17: {
                TotoCalculatorSaveListFragmentViewModel.forwardLoadSuccess((ViewModelCallback) function, p1);
                return;
            }
            case 18: {
                TotoCalculatorSaveListFragmentViewModel.forwardLoadError((ViewModelCallback) function, p1);
                return;
            }
            // Codes 19 and 20 share one CouponRegistrationResultHandler type for the registration
            // result and its error.
            case 19: {
                CouponRegistrationActivity.forwardRegistrationResult((CouponRegistrationResultHandler) function, p1);
                return;
            }
            case 20: {
                CouponRegistrationActivity.forwardRegistrationError((CouponRegistrationResultHandler) function, p1);
                return;
            }
            // Codes 21 to 29 belong to GameMainViewModel; 21 and 27 take a d0_2 and the others a
            // ViewModelResultFunction.
            case 21: {
                GameMainViewModel.forwardFindWriteHistoryError((d0_2) function, p1);
                return;
            }
            case 22: {
                GameMainViewModel.forwardGameStatePollTick((ViewModelResultFunction) function, p1);
                return;
            }
            case 23: {
                GameMainViewModel.forwardRegisterCheerResult((ViewModelResultFunction) function, p1);
                return;
            }
            case 24: {
                GameMainViewModel.forwardRegisterCheerError((ViewModelResultFunction) function, p1);
                return;
            }
            case 25: {
                GameMainViewModel.forwardInitWriteHistoryResult((ViewModelResultFunction) function, p1);
                return;
            }
            case 26: {
                GameMainViewModel.forwardReportCheerResult((ViewModelResultFunction) function, p1);
                return;
            }
            case 27: {
                GameMainViewModel.forwardInitWriteHistoryError((d0_2) function, p1);
                return;
            }
            case 28: {
                GameMainViewModel.forwardRegisterPushResult((ViewModelResultFunction) function, p1);
                return;
            }
            // Code 29 and every unmatched value, including negative ones, forward a
            // push-registration error, so a mistyped code is not rejected and ends up here.
            default: {
                GameMainViewModel.forwardRegisterPushError((ViewModelResultFunction) function, p1);
                return;
            }
        }
    }
}
