/*
 * Routes a view click to one of two static GameMainFragment handlers and passes along the dialog
 * and fragment captured at construction, so one class serves two click targets.
 */
package com.prinorio.ui.detail;

import android.app.Dialog;
import android.view.View;

public final class DialogFragmentClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final Dialog dialog;
    public final GameMainFragment fragment;

    public DialogFragmentClickListener(Dialog dialog, GameMainFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 selects the item-click handler; every other value, negative ones included,
        // reaches the default.
        switch (caseIndex) {
            case 0:
                GameMainFragment.onImageSelectItemClick(dialog, fragment, view);
                return;
            default:
                GameMainFragment.showImageSelectDialog2(dialog, fragment, view);
        }
    }
}
