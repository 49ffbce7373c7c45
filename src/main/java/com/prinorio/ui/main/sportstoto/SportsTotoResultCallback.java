/*
 * Routes an ActivityResult to one of three static SportsTotoFragment result handlers chosen by the
 * constructor's selector, letting one callback class back several activity-result launchers.
 */
package com.prinorio.ui.main.sportstoto;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SportsTotoResultCallback implements ActivityResultCallback {
    public final int selector;
    public final SportsTotoFragment fragment;

    public SportsTotoResultCallback(SportsTotoFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object p0) {
        switch (selector) {
            case 0:
                SportsTotoFragment.onMyActivityResult(fragment, (ActivityResult) p0);
                return;
            case 1:
                SportsTotoFragment.onCalculatorResult(fragment, (ActivityResult) p0);
                return;
            // Every selector other than 0 and 1 goes to the login handler, so any unexpected value
            // ends up here.
            default:
                SportsTotoFragment.onLoginResult(fragment, (ActivityResult) p0);
        }
    }
}
