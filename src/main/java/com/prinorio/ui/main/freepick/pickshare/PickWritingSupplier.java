/*
 * Exposes two PickWritingActivity calls as no-argument Kotlin functions. Selector 0 calls
 * onShowImageSelectDialog, any other selector calls createBinding, and invoke returns whichever
 * result the call produced.
 */
package com.prinorio.ui.main.freepick.pickshare;

import kotlin.jvm.functions.Function0;

public final class PickWritingSupplier implements Function0 {
    public final int selector;
    public final PickWritingActivity activity;

    public PickWritingSupplier(PickWritingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.selector) {
            case 0:
                result = PickWritingActivity.onShowImageSelectDialog(this.activity);
                return result;
            default:
                result = PickWritingActivity.createBinding(this.activity);
                return result;
        }

    }
}
