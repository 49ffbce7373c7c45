/*
 * Wraps four static result handlers of AnalystMemberViewModel as one Kotlin Function1, choosing
 * the handler by the int fixed at construction. Kinds 0 and 2 cast the argument to an
 * AnalystMemberResponse. Kind 1 and every other value cast it to a Throwable. The chosen handler's
 * return value is handed back as is.
 */
package com.prinorio.ui.main.analysis.analyst;

import com.prinorio.network.respone.AnalystMemberResponse;

import kotlin.jvm.functions.Function1;

public final class AnalystMemberViewModelFunction implements Function1 {
    public final int kind;
    public final AnalystMemberViewModel model;

    public AnalystMemberViewModelFunction(AnalystMemberViewModel model, int i) {
        this.kind = i;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0, 1 or 2 reaches the analyst-request error handler, so the argument
        // must then be a Throwable or the cast throws.
        switch (this.kind) {
            case 0:
                AnalystMemberResponse analystMemberResponse = (AnalystMemberResponse) obj;
                return AnalystMemberViewModel.handleUpdateMyAnalystPushSetSuccess(this.model, analystMemberResponse);
            case 1:
                Throwable th = (Throwable) obj;
                return AnalystMemberViewModel.handleUpdateAnalystPushConfigError(this.model, th);
            case 2:
                AnalystMemberResponse analystMemberResponse2 = (AnalystMemberResponse) obj;
                return AnalystMemberViewModel.handleRequestAnalystSuccess(this.model, analystMemberResponse2);
            default:
                Throwable th2 = (Throwable) obj;
                return AnalystMemberViewModel.handleRequestAnalystError(this.model, th2);
        }
    }
}
