/*
 * A Kotlin Function1 bound to one TotoInGameDetailViewModel. It sends invoke to the list-response
 * handler when the index is 0, casting the argument to PreviewResponse, and to the list-error
 * handler for any other index, casting it to Throwable.
 */
package com.prinorio.ui.detail.analysis;

import com.prinorio.network.respone.PreviewResponse;

import kotlin.jvm.functions.Function1;

public final class TotoPreviewFunction implements Function1 {
    public final int switching_field;
    public final TotoInGameDetailViewModel wrappedThis;

    public TotoPreviewFunction(TotoInGameDetailViewModel totoInGameDetailViewModel, int i) {
        this.switching_field = i;
        this.wrappedThis = totoInGameDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return TotoInGameDetailViewModel.handleListResponse(this.wrappedThis, (PreviewResponse) obj);
            // Every index except 0 lands here, so the argument must then be a Throwable.
            default:
                return TotoInGameDetailViewModel.handleListError(this.wrappedThis, (Throwable) obj);
        }
    }
}
