/*
 * Routes a view click to one of two static GlobalOddsActivity handlers, chosen by a kind code
 * fixed at construction, so one listener class serves both targets.
 */
package com.prinorio.ui.globalodd.globalodds;

import android.view.View;

public final class GlobalOddsClickListener implements View.OnClickListener {

    public final int kind;
    public final GlobalOddsActivity activity;

    public GlobalOddsClickListener(GlobalOddsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches onFirstViewClick; any other value goes to onSecondViewClick.
        switch (kind) {
            case 0:
                GlobalOddsActivity.onFirstViewClick(activity, view);
                break;
            default:
                GlobalOddsActivity.onSecondViewClick(activity, view);
                break;
        }
    }
}
