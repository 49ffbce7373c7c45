/*
 * Sends clicks from two views of the withdrawal-reason screen to ReasonForWithdrawalFragment, with
 * case 0 going to the cancel handler and any other case to the withdrawal-date guide handler.
 */
package com.prinorio.ui.user.settings.withdraw;

import android.view.View;

public final class ReasonForWithdrawalClickListener implements android.view.View.OnClickListener {
    // Selects which fragment handler receives the click
    public final int caseId;
    public final ReasonForWithdrawalFragment fragment;

    /**
     * The case number is stored as given and never checked, so an unexpected value behaves like
     * the guide click.
     */
    public ReasonForWithdrawalClickListener(ReasonForWithdrawalFragment reasonForWithdrawalFragment, int i) {
        this.caseId = i;
        this.fragment = reasonForWithdrawalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ReasonForWithdrawalFragment.onCancelClicked(this.fragment, view);
                return;
            default:
                ReasonForWithdrawalFragment.onWithdrawalDateGuideClicked(this.fragment, view);
                return;
        }

    }
}
