/*
 * Runs a follow-up action when a popup closes, for two different hosts. target is typed as Object
 * and is cast according to caseIndex.
 */
package com.prinorio.ui.detail;

import android.widget.PopupWindow;

import com.prinorio.ui.etc.WalletHistoryActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final int caseIndex;
    public final Object target;

    public PopupDismissListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        // Indices 0 and 1 require a GameMainFragment target, and every other index treats target
        // as a WalletHistoryActivity. A mismatched pair throws ClassCastException on dismiss.
        switch (caseIndex) {
            case 0:
                GameMainFragment.runGameInfoPopup((GameMainFragment) target);
                return;
            case 1:
                GameMainFragment.showRateInfoPopupWindowLater((GameMainFragment) target);
                return;
            default:
                WalletHistoryActivity.applySortArrowDown((WalletHistoryActivity) target);
        }
    }

}
