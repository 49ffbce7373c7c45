/*
 * Adapts nine static GlobalOddsViewModel handlers to Kotlin Function1, so each can serve as a
 * success or failure callback. The index set at construction picks the handler. invoke casts its
 * argument to a Long, a GlobalOddsResponse, a VariableButtonResponse or a Throwable to suit that
 * handler, and returns the handler's result.
 */
package com.prinorio.ui.main.globalodds;

import com.prinorio.network.respone.GlobalOddsResponse;
import com.prinorio.network.respone.VariableButtonResponse;

import kotlin.jvm.functions.Function1;

// Forwards a result or error to the view model handler chosen by index.
public final class GlobalOddsViewModelCallback implements Function1 {
    public final int index;
    public final GlobalOddsViewModel model;

    @Override
    public final Object invoke(Object obj) {

        // Indexes 2, 4, 5 and 7 and the default expect a Throwable; 0 and 3 expect a Long, 1 a
        // GlobalOddsResponse and 6 a VariableButtonResponse.
        switch (index) {
            case  0: {
                return GlobalOddsViewModel.onFirstLongResult(
            model, (Long) obj
        );
            }
            case  1: {
                return GlobalOddsViewModel.onGlobalOddsResponse(
            model, (GlobalOddsResponse) obj
        );
            }
            case  2: {
                return GlobalOddsViewModel.onFirstFailure(
            model, (Throwable) obj
        );
            }
            case  3: {
                return GlobalOddsViewModel.onSecondLongResult(
            model, (Long) obj
        );
            }
            case  4: {
                return GlobalOddsViewModel.onSecondFailure(
            model, (Throwable) obj
        );
            }
            case  5: {
                return GlobalOddsViewModel.onThirdFailure(
            model, (Throwable) obj
        );
            }
            case  6: {
                return GlobalOddsViewModel.onVariableButtonResponse(
            model, (VariableButtonResponse) obj
        );
            }
            case  7: {
                return GlobalOddsViewModel.onFourthFailure(
            model, (Throwable) obj
        );
            }
            // Any index above 7 or below 0 is handled as a failure here, so it must receive a
            // Throwable.
            default: {
                return GlobalOddsViewModel.onFifthFailure(
            model, (Throwable) obj
        );
            }
        }
     }

    public GlobalOddsViewModelCallback(GlobalOddsViewModel model, int index) {
    
        this.index = index;
        this.model = model;
    }
}
