/*
 * A Kotlin Function1 bound to one DetailRecordViewModel that routes invoke by index. Indices 0 and
 * 1 take a Long tick for game state and game date, 2 takes a DetailRecordResponse, and anything
 * else takes a Throwable. Each call returns the handler's result.
 */
package com.prinorio.ui.detail.detailrecord;

import com.prinorio.network.respone.detailrecord.DetailRecordResponse;

import kotlin.jvm.functions.Function1;

public final class DetailRecordViewModelFunction implements Function1 {
    public final int switching_field;
    public final DetailRecordViewModel wrappedThis;

    public DetailRecordViewModelFunction(DetailRecordViewModel detailRecordViewModel, int i) {
        this.switching_field = i;
        this.wrappedThis = detailRecordViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return DetailRecordViewModel.onGameStateTick(this.wrappedThis, (Long) obj);
            case 1:
                return DetailRecordViewModel.onGameDateTick(this.wrappedThis, (Long) obj);
            case 2:
                return DetailRecordViewModel.handleDetailRecordResponse(this.wrappedThis, (DetailRecordResponse) obj);
            // Catches index 3 and every value outside 0 to 2, negatives included, so those
            // instances expect an error Throwable.
            default:
                return DetailRecordViewModel.handleDetailRecordError(this.wrappedThis, (Throwable) obj);
        }
    }
}
