/*
 * Function1 for the report sheet's buttons, casting the argument to the clicked View.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ReportBottomSheetViewFunction implements Function1 {
    public final int kind;
    public final ReportBottomSheet sheet;

    public ReportBottomSheetViewFunction(ReportBottomSheet reportBottomSheet, int n) {
        this.kind    = n;
        this.sheet = reportBottomSheet;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 runs the close handler and any non-zero kind the confirm handler. The handler's
        // return value is passed back as the result of invoke.
        if (this.kind != 0) {
            return ReportBottomSheet.onConfirmClick(this.sheet, (View)object);
        }
        return ReportBottomSheet.onCloseClick(this.sheet, (View)object);
    }
}
