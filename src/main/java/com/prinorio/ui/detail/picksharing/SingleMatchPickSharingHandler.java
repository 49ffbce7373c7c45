/*
 * Turns one of four SingleMatchPickSharingActivity binders into a Kotlin Function1 that takes a
 * String. The kind chosen at construction picks the home name, away name, home logo or away logo
 * binder.
 */
package com.prinorio.ui.detail.picksharing;

import kotlin.jvm.functions.Function1;

public final class SingleMatchPickSharingHandler implements Function1 {

    // Selects which activity callback invoke() forwards to.
    public final int kind;
    public final SingleMatchPickSharingActivity activity;

    public SingleMatchPickSharingHandler(SingleMatchPickSharingActivity singleMatchPickSharingActivity, int i) {
        this.kind = i;
        this.activity = singleMatchPickSharingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1 and 2 are matched explicitly, and any other value, such as 3 or -1, reaches
        // loadAwayTeamLogo. The argument is cast to String, so a value of another type throws
        // ClassCastException, while null passes through to the binder.
        switch (this.kind) {
            case 0:
                return SingleMatchPickSharingActivity.bindHomeTeamName(this.activity, (String) obj);
            case 1:
                return SingleMatchPickSharingActivity.bindAwayTeamName(this.activity, (String) obj);
            case 2:
                return SingleMatchPickSharingActivity.loadHomeTeamLogo(this.activity, (String) obj);
            default:
                return SingleMatchPickSharingActivity.loadAwayTeamLogo(this.activity, (String) obj);
        }
    }
}
