/*
 * Passes UiState updates to JpAgreementSNSFragment and uses the type code to tell join state from
 * login state, since both arrive as the same UiState class.
 */
package com.prinorio.ui.user.login;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class JpAgreementSnsStateHandler implements Function1 {
    public final int type;
    public final JpAgreementSNSFragment fragment;

    public JpAgreementSnsStateHandler(JpAgreementSNSFragment jpAgreementSNSFragment, int i) {
        this.type = i;
        this.fragment = jpAgreementSNSFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Code 0 means join state; any other code means login state.
        switch (this.type) {
            case 0:
                return JpAgreementSNSFragment.onJoinUiState(this.fragment, (UiState) obj);
            default:
                return JpAgreementSNSFragment.onLoginUiState(this.fragment, (UiState) obj);
        }
    }
}
