/*
 * Dispatches a click to the cancel or next handler of WithdrawalInformationFragment, choosing by
 * the case number given to the constructor so both views can share one listener class.
 */
package com.prinorio.ui.user.settings.withdraw;

import android.view.View;

public final class WithdrawalInformationClickListener implements android.view.View.OnClickListener {
    // Selects which fragment handler receives the click
    public final int caseId;
    public final WithdrawalInformationFragment fragment;

    public WithdrawalInformationClickListener(WithdrawalInformationFragment withdrawalInformationFragment, int i) {
        this.caseId = i;
        this.fragment = withdrawalInformationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment reference is held for the listener's lifetime, and each click passes it
        // along with the clicked view to the static handler.
        switch (this.caseId) {
            case 0:
                WithdrawalInformationFragment.onCancelClick(this.fragment, view);
                return;
            default:
                WithdrawalInformationFragment.onNextClick(this.fragment, view);
                return;
        }

    }
}
