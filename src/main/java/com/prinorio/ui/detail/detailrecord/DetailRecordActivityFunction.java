/*
 * A Kotlin Function1 bound to one DetailRecordActivity. With index 0 it passes the argument as a
 * UiState to onUiStateChanged. With any other index it passes it as a Long to updateBeforeTime,
 * and that handler's result is returned.
 */
package com.prinorio.ui.detail.detailrecord;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class DetailRecordActivityFunction implements Function1 {
    public final int switching_field;
    public final DetailRecordActivity wrappedThis;

    public DetailRecordActivityFunction(DetailRecordActivity detailRecordActivity, int i) {
        this.switching_field = i;
        this.wrappedThis = detailRecordActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return DetailRecordActivity.onUiStateChanged(this.wrappedThis, (UiState) obj);
            default:
                return DetailRecordActivity.updateBeforeTime(this.wrappedThis, (Long) obj);
        }
    }
}
