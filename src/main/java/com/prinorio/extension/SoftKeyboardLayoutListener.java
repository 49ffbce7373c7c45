/*
 * Global-layout listener that forwards its stored view and owner to one of two static handlers on
 * every layout pass of the tree it is registered with. The constructor used fixes which handler
 * runs, so the cast of owner in each branch always matches the type that constructor accepted.
 */
package com.prinorio.extension;

import android.view.View;
import android.view.ViewTreeObserver;

import com.prinorio.ui.main.freepick.pickshare.PickDetailActivity;

public final class SoftKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    // 0: soft keyboard callback, 1: PickDetailActivity layout
    public final int caseIndex;
    public final View view;
    public final Object owner;

    public SoftKeyboardLayoutListener(View view, SoftKeyboardChanged bindText) {
        this.caseIndex = 0;
        this.view = view;
        this.owner = bindText;
    }

    public SoftKeyboardLayoutListener(PickDetailActivity activity, View view) {
        this.caseIndex = 1;
        this.owner = (Object)activity;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        switch (caseIndex) {
            case 0:
                ViewExtKt.bindKeyboardChangeCallback(view, (SoftKeyboardChanged) owner);
                break;
            // Reached only with caseIndex 1, because the final field is set to either 0 or 1 by
            // the two constructors.
            default:
                PickDetailActivity.onContentGlobalLayout((PickDetailActivity) owner, view);
        }

    }

}
