/*
 * Wraps two AgreementSNSFragment callbacks as a Kotlin one-argument function, picking by type code
 * which one receives the value.
 */
package com.prinorio.ui.user.login;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class AgreementSnsResultHandler implements Function1 {
    public final int type;
    public final AgreementSNSFragment fragment;

    public AgreementSnsResultHandler(AgreementSNSFragment agreementSNSFragment, int i) {
        this.type = i;
        this.fragment = agreementSNSFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 expects an Integer check count and any other type expects a UiState, so passing
        // the wrong kind of value throws ClassCastException.
        switch (this.type) {
            case 0:
                return AgreementSNSFragment.onCheckCountChanged(this.fragment, (Integer) obj);
            default:
                return AgreementSNSFragment.onUiStateChanged(this.fragment, (UiState) obj);
        }
    }
}
