/*
 * Forwards clicks in JpAgreementSNSFragment to its close, agree-all, terms or next handler
 * according to the type code, so one listener class can be attached to each button with a
 * different code.
 */
package com.prinorio.ui.user.login;

import android.view.View;

public final class JpAgreementSnsClickListener implements View.OnClickListener {
    public final int type;
    public final JpAgreementSNSFragment fragment;

    public JpAgreementSnsClickListener(JpAgreementSNSFragment jpAgreementSNSFragment, int i) {
        this.type = i;
        this.fragment = jpAgreementSNSFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Unlike AgreementSnsClickListener, a single terms case covers code 2, and the next
        // handler takes 3 and every other value.
        switch (this.type) {
            case 0:
                JpAgreementSNSFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                JpAgreementSNSFragment.onAgreeAllClick(this.fragment, view);
                return;
            case 2:
                JpAgreementSNSFragment.onTermsClick(this.fragment, view);
                return;
            default:
                JpAgreementSNSFragment.onNextClick(this.fragment, view);
                return;
        }
    }
}
