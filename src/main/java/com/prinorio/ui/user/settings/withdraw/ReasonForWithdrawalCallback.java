/*
 * Adapts four ReasonForWithdrawalFragment handlers to the single Kotlin Function1 type. The case
 * number fixed at construction picks the handler, and invoke casts its untyped argument to the
 * type that handler takes and returns whatever the handler returns.
 */
package com.prinorio.ui.user.settings.withdraw;

import android.view.View;

import com.prinorio.custom.state.UiState;
import com.prinorio.domain.ReasonForWithdrawal;

import kotlin.jvm.functions.Function1;

public final class ReasonForWithdrawalCallback implements Function1 {
    // Selects which fragment handler receives the argument
    public final int caseId;
    public final ReasonForWithdrawalFragment fragment;

    public ReasonForWithdrawalCallback(ReasonForWithdrawalFragment reasonForWithdrawalFragment, int i) {
        this.caseId = i;
        this.fragment = reasonForWithdrawalFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's runtime type must match the case: 0 expects a ReasonForWithdrawal, 1 a
        // View, 2 a UiState and every other value a Boolean, and a mismatch throws
        // ClassCastException here; a null argument passes the casts unchanged.
        switch (this.caseId) {
            case 0:
                return ReasonForWithdrawalFragment.updateNextButtonState(this.fragment, (ReasonForWithdrawal) obj);
            case 1:
                return ReasonForWithdrawalFragment.onRefreshClicked(this.fragment, (View) obj);
            case 2:
                return ReasonForWithdrawalFragment.handleUiState(this.fragment, (UiState) obj);
            default:
                return ReasonForWithdrawalFragment.onKeyboardVisibilityChanged(this.fragment, (Boolean) obj);
        }

    }
}
