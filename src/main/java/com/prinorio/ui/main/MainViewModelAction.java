/*
 * Adapts an RxJava Action, which receives no value, into one of three static MainViewModel logging
 * methods picked by caseIndex; run passes only the model.
 */
package com.prinorio.ui.main;

import io.reactivex.functions.Action;

public final class MainViewModelAction implements Action {
    public final int caseIndex;
    public final MainViewModel model;

    public MainViewModelAction(MainViewModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final void run() {
        // Any index other than 0 or 1 runs logClearUserProfileSuccess.
        switch (caseIndex) {
            case 0:
                MainViewModel.logInsertUserToRoomSuccess(model);
                return;
            case 1:
                MainViewModel.logUpdateUserToRoomSuccess(model);
                return;
            default:
                MainViewModel.logClearUserProfileSuccess(model);
        }
    }
}
