/*
 * Wraps ProtoViewModel's static handlers in Kotlin Function1 objects so they can be passed as
 * callbacks. Each instance fixes an action code and a view model. invoke casts its argument and
 * forwards it to the handler the code selects, then returns that handler's result.
 */
package com.prinorio.ui.main.sportstoto;

import com.prinorio.network.respone.VariableButtonResponse;
import com.prinorio.network.respone.proto.TotoCarryInfoResponse;

import kotlin.jvm.functions.Function1;

/**
 * 프로토 관련 뷰모델 콜백 리스너
 */
public final class ProtoViewModelCallback implements Function1 {
    public final int action;
    public final ProtoViewModel viewModel;

    public ProtoViewModelCallback(ProtoViewModel protoViewModel, int i) {
        this.action = i;
        this.viewModel = protoViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Codes 0 and 3 expect a Long, 1 and 4 a response object, and 2 a Throwable. Every other
        // code treats the argument as a Throwable for handleButtonError.
        switch (this.action) {
            case 0:
                return ProtoViewModel.onGameStateTick(this.viewModel, (Long) obj);
            case 1:
                return ProtoViewModel.handleCarryInfoResponse(this.viewModel, (TotoCarryInfoResponse) obj);
            case 2:
                return ProtoViewModel.handleCarryInfoError(this.viewModel, (Throwable) obj);
            case 3:
                return ProtoViewModel.onGameDateTick(this.viewModel, (Long) obj);
            case 4:
                return ProtoViewModel.handleVariableButtonResponse(this.viewModel, (VariableButtonResponse) obj);
            default:
                return ProtoViewModel.handleButtonError(this.viewModel, (Throwable) obj);
        }
    }
}
