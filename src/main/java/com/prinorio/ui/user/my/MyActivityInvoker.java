/*
 * Routes one-argument calls to MyActivity: the id fixed at construction picks the handler, and the
 * handler's result is returned unchanged.
 */
package com.prinorio.ui.user.my;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class MyActivityInvoker implements Function1 {
    // Selects which lambda body this instance runs.
    public final int lambdaId;
    public final MyActivity $activity;

    public MyActivityInvoker(MyActivity myActivity, int i) {
        this.lambdaId = i;
        this.$activity = myActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return MyActivity.handleBundle(this.$activity, (Bundle) obj);
            default:
                // Every id except 0 lands here, so the argument must be a String or null, or the
                // cast throws ClassCastException.
                return MyActivity.handleString(this.$activity, (String) obj);
        }
    }
}
