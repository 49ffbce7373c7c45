/*
 * RxJava Function that turns a Throwable into whatever one of three static error mappers returns.
 * The type code picks the mapper: CalculatorOfProtoViewModel for 0,
 * TotoCalculatorFragmentViewModel for 1 and AiViewModel for any other code.
 */
package com.prinorio.ui.calculator.proto;

import com.prinorio.ui.calculator.toto.TotoCalculatorFragmentViewModel;
import com.prinorio.ui.main.freepick.ai.AiViewModel;

import io.reactivex.functions.Function;

public final class ProtoErrorMapper implements Function {
    public final int type;

    public ProtoErrorMapper(int position) {
        type = position;
    }

    @Override
    public final Object apply(Object p1) {
        int index = type;
        // The cast runs before the switch, so an input that is not a Throwable fails with every
        // code.
        Throwable p = (Throwable) p1;
        switch (index) {
            case 0: {
                return CalculatorOfProtoViewModel.mapHighestNumError(p);
            }
            case 1: {
                return TotoCalculatorFragmentViewModel.mapHighestGroupError(p);
            }
            default: {
                return AiViewModel.mapHighestNumError(p);
            }
        }
    }
}
