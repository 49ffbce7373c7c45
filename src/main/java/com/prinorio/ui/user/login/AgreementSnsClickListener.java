/*
 * Routes a view click to one of AgreementSNSFragment's click handlers, chosen by the type code
 * fixed at construction, so one listener class can serve every button on the agreement screen.
 */
package com.prinorio.ui.user.login;

import android.view.View;

public final class AgreementSnsClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 close, 1 agree all, 2 service terms, 3 privacy terms, and any other
     * value, such as 4 or -1, the next step.
     */
    public final int type;
    public final AgreementSNSFragment fragment;

    public AgreementSnsClickListener(AgreementSNSFragment agreementSNSFragment, int i) {
        this.type = i;
        this.fragment = agreementSNSFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AgreementSNSFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                AgreementSNSFragment.onAgreeAllClick(this.fragment, view);
                return;
            case 2:
                AgreementSNSFragment.onServiceTermsClick(this.fragment, view);
                return;
            case 3:
                AgreementSNSFragment.onPrivacyTermsClick(this.fragment, view);
                return;
            default:
                AgreementSNSFragment.onNextClick(this.fragment, view);
                return;
        }
    }
}
