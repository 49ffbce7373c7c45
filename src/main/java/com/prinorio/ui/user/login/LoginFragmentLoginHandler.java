/*
 * Keeps the login id alongside the view model, so the result of the app's own login request is
 * reported together with the id that was used.
 */
package com.prinorio.ui.user.login;

import com.prinorio.domain.Login;

import kotlin.jvm.functions.Function1;

public final class LoginFragmentLoginHandler implements Function1 {
    public final int type;
    public final LoginFragmentViewModel viewModel;
    /**
     * Captured at construction and passed unchanged to both the success callback and the error
     * callback.
     */
    public final String loginId;

    public LoginFragmentLoginHandler(LoginFragmentViewModel loginFragmentViewModel, String str, int i) {
        this.type = i;
        this.viewModel = loginFragmentViewModel;
        this.loginId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Code 0 casts the value to Login and reports success; any other code casts it to
        // Throwable and reports the error.
        switch (this.type) {
            case 0:
                Login login = (Login) obj;
                return LoginFragmentViewModel.onOwnLoginSuccess(this.viewModel, this.loginId, login);
            default:
                Throwable e = (Throwable) obj;
                return LoginFragmentViewModel.onOwnLoginError(this.viewModel, this.loginId, e);
        }
    }
}
