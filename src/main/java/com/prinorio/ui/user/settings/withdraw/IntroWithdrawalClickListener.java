/*
 * Routes a click from one of two intro withdrawal views to a static handler on
 * IntroWithdrawalFragment, picking the handler by the case number fixed at construction so one
 * listener class serves both views.
 */
package com.prinorio.ui.user.settings.withdraw;

import android.view.View;

public final class IntroWithdrawalClickListener implements android.view.View.OnClickListener {
    // Selects which fragment handler receives the click
    public final int caseId;
    public final IntroWithdrawalFragment fragment;

    public IntroWithdrawalClickListener(IntroWithdrawalFragment introWithdrawalFragment, int i) {
        this.caseId = i;
        this.fragment = introWithdrawalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched explicitly; any other value, including negatives, reaches the
        // next-click handler.
        switch (this.caseId) {
            case 0:
                IntroWithdrawalFragment.onCancelClicked(this.fragment, view);
                return;
            default:
                IntroWithdrawalFragment.onNextClicked(this.fragment, view);
                return;
        }

    }
}
