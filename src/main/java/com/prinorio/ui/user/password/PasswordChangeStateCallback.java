/*
 * Bundles three PasswordChangeFragment handlers behind one Function1, picked by the selector fixed
 * at construction: 0 handles a cancel click with the clicked View, and 1 handles the
 * password-check UiState.
 */
package com.prinorio.ui.user.password;

import android.view.View;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class PasswordChangeStateCallback implements Function1 {
    public final int selector;
    public final PasswordChangeFragment target;

    public PasswordChangeStateCallback(PasswordChangeFragment passwordChangeFragment, int i) {
        this.selector = i;
        this.target = passwordChangeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return PasswordChangeFragment.onCancelClicked(this.target, (View) obj);
            case 1:
                return PasswordChangeFragment.onCheckPasswordState(this.target, (UiState) obj);
            // Any other selector sends a UiState to the change-password state handler, so the
            // argument must be a UiState.
            default:
                return PasswordChangeFragment.onChangePasswordState(this.target, (UiState) obj);
        }
    }
}
