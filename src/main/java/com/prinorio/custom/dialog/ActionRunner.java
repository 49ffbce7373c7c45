/*
 * Adapts an RxJava Action to one of five completion callbacks. The constructor stores a target
 * object and an int selector, and run() uses the selector to pick which static method receives the
 * target, cast to the type that method expects.
 */
package com.prinorio.custom.dialog;

import com.prinorio.ui.calculator.proto.CalculatorOfProtoViewModel;
import com.prinorio.ui.main.freepick.ai.AiViewModel;
import com.prinorio.ui.user.badge.BadgeFragment;
import com.prinorio.ui.user.my.MyEditViewModel;

import io.reactivex.functions.Action;

public final class ActionRunner implements Action {
    public final int selector;
    public final Object target;

    public ActionRunner(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.selector) {
            case 0:
                CheerOptionDialog.dismissAfterDeleteFriend((CheerOptionDialog) this.target);
                return;
            case 1:
                CalculatorOfProtoViewModel.onSaveCheckDataComplete((CalculatorOfProtoViewModel) this.target);
                return;
            case 2:
                AiViewModel.onCheckRightDataComplete((AiViewModel) this.target);
                return;
            case 3:
                BadgeFragment.onStartComplete((BadgeFragment) this.target);
                return;
            // Any selector other than 0 to 3 lands here, so the target must then be a
            // MyEditViewModel or the cast throws ClassCastException.
            default:
                MyEditViewModel.onUpdateImageProfileComplete((MyEditViewModel) this.target);
                return;
        }
    }
}
