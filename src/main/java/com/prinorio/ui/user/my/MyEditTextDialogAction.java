/*
 * Packages a MyEditTextDialog and two strings as an RxJava Action, so any code that accepts an
 * Action can later run one of two dialog handlers with the values captured at construction.
 */
package com.prinorio.ui.user.my;

import io.reactivex.functions.Action;

public final class MyEditTextDialogAction implements Action {
    // Selects which action body this instance runs.
    public final int lambdaId;
    public final String firstText;
    public final MyEditTextDialog dialog;
    public final String secondText;

    /**
     * The arguments come in the order dialog, first string, second string, id, which differs from
     * the field order. Both strings reach the handler unchanged, first before second.
     */
    public MyEditTextDialogAction(MyEditTextDialog myEditTextDialog, String str, String str2, int i) {
        this.lambdaId = i;
        this.dialog = myEditTextDialog;
        this.firstText = str;
        this.secondText = str2;
    }

    @Override
    public final void run() {
        int i = this.lambdaId;
        String str = this.firstText;
        MyEditTextDialog myEditTextDialog = this.dialog;
        String str2 = this.secondText;
        switch (i) {
            case 0:
                MyEditTextDialog.initViewObservers$lambda$7$lambda$4$lambda$3(myEditTextDialog, str, str2);
                return;
            default:
                MyEditTextDialog.initViewObservers$lambda$7$lambda$6$lambda$5(myEditTextDialog, str, str2);
                return;
        }
    }
}
