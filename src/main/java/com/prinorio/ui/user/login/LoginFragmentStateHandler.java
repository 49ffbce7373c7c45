/*
 * Delivers LoginFragment's observed events to the matching fragment method: a finish event and
 * three distinct UI state classes, for social login, for the app's own login and for the next
 * action after login.
 */
package com.prinorio.ui.user.login;

import com.prinorio.custom.state.LoginNextActionUiState;
import com.prinorio.custom.state.OwnUserLoginUiState;
import com.prinorio.custom.state.SocialLoginUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginFragmentStateHandler implements Function1 {
    public final int type;
    public final LoginFragment fragment;

    public LoginFragmentStateHandler(LoginFragment loginFragment, int i) {
        this.type = i;
        this.fragment = loginFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each code fixes the expected value class: 0 Unit, 1 SocialLoginUiState, 2
        // OwnUserLoginUiState, and any other value LoginNextActionUiState; a mismatch throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return LoginFragment.onFinishEvent(this.fragment, (Unit) obj);
            case 1:
                return LoginFragment.onSocialLoginState(this.fragment, (SocialLoginUiState) obj);
            case 2:
                return LoginFragment.onOwnUserLoginState(this.fragment, (OwnUserLoginUiState) obj);
            default:
                return LoginFragment.onLoginNextActionState(this.fragment, (LoginNextActionUiState) obj);
        }
    }
}
