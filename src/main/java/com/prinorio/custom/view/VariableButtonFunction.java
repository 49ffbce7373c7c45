/*
 * Turns VariableButtonView's success and failure handlers into a Kotlin Function1 so a request
 * outcome can be delivered to the view. Code 0 expects a BaseResponse and every other code expects
 * a Throwable.
 */
package com.prinorio.custom.view;

import com.prinorio.network.respone.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class VariableButtonFunction implements Function1 {

    // Selects which handler the value is forwarded to.
    public final int type;

    public VariableButtonFunction(VariableButtonView variableButtonView, int i) {
        this.type = i;
        this.variableButtonView = variableButtonView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        VariableButtonView variableButtonView = this.variableButtonView;
        // The handler's result becomes the return value of invoke. The cast happens here, so a
        // value of the wrong type surfaces as ClassCastException at call time.
        switch (i) {
            case 0:
                return VariableButtonView.onRequestSucceeded(variableButtonView, (BaseResponse) obj);
            default:
                return VariableButtonView.onRequestFailed(variableButtonView, (Throwable) obj);
        }
    }

    public final VariableButtonView variableButtonView;
}
