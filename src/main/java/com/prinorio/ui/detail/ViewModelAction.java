/*
 * RxJava completion action that calls one of two static GameMainViewModel mention methods on the
 * held model: index 0 takes the insert path and any other index the update path.
 */
package com.prinorio.ui.detail;

import io.reactivex.functions.Action;

public final class ViewModelAction implements Action {

    public final int caseIndex;
    public final GameMainViewModel model;

    public ViewModelAction(GameMainViewModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                GameMainViewModel.onInsertMention(model);
                return;
            default:
                GameMainViewModel.onUpdateMention(model);
        }
    }
}
