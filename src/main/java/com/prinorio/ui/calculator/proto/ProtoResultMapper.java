/*
 * RxJava Function that applies a stored Function1 to each value through one of three static
 * helpers picked by the type code. Code 0 uses
 * CalculatorOfProtoViewModel.invokeCheckDataCompletable, code 1 uses
 * AiViewModel.invokeCheckListInserter, and any other code uses a remote data source's
 * applyFunction.
 */
package com.prinorio.ui.calculator.proto;

import androidx.compose.runtime.x_2;

import com.prinorio.data.source.remote.KakaoRemoteDataSourceImpl;
import com.prinorio.ui.main.analysis.contents.LambdaDispatcher;
import com.prinorio.ui.main.freepick.ai.AiViewModel;
import com.prinorio.ui.user.my.MyModuleFunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ProtoResultMapper implements Function {
    public final int type;
    public final Function1 function;

    public ProtoResultMapper(Function1 function, int position) {
        type = position;
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        // The function is cast per branch to x_2, LambdaDispatcher or MyModuleFunctionInvoker, so
        // a function of the wrong class fails only when apply runs.
        switch (type) {
            case 0: {
                return CalculatorOfProtoViewModel.invokeCheckDataCompletable((x_2) function, p1);
            }
            case 1: {
                return AiViewModel.invokeCheckListInserter((LambdaDispatcher) function, p1);
            }
            default: {
                return KakaoRemoteDataSourceImpl.applyFunction((MyModuleFunctionInvoker) function, p1);
            }
        }
    }
}
