/*
 * Forwards a view click to WithdrawalFragment, where case 0 reaches the move-to-main handler and
 * every other case the withdraw handler.
 */
package com.prinorio.ui.user.settings.withdraw;

import android.view.View;

public final class WithdrawalClickListener implements android.view.View.OnClickListener {
    // Selects which fragment handler receives the click
    public final int caseId;
    public final WithdrawalFragment fragment;

    public WithdrawalClickListener(WithdrawalFragment withdrawalFragment, int i) {
        this.caseId = i;
        this.fragment = withdrawalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Because default catches everything but 0, a wrong case number runs the withdraw handler
        // rather than doing nothing.
        switch (this.caseId) {
            case 0:
                WithdrawalFragment.onMoveMainClick(this.fragment, view);
                return;
            default:
                WithdrawalFragment.onWithdrawClick(this.fragment, view);
                return;
        }

    }
}
