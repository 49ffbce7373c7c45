/*
 * Adapts LoginFragmentViewModel's check and login callbacks into one Kotlin function class;
 * ConsumerDispatcher casts its function to this class in its cases 9 to 12.
 */
package com.prinorio.ui.user.login;

import com.prinorio.domain.Login;

import kotlin.jvm.functions.Function1;

public final class LoginFragmentViewModelHandler implements Function1 {
    public final int type;
    public final LoginFragmentViewModel viewModel;

    public LoginFragmentViewModelHandler(LoginFragmentViewModel loginFragmentViewModel, int i) {
        this.type = i;
        this.viewModel = loginFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Code 0 takes a Boolean check result, 1 a Login on success, 2 a login error, and every
        // other code a check error; both error paths take a Throwable.
        switch (this.type) {
            case 0:
                return LoginFragmentViewModel.onCheckResult(this.viewModel, (Boolean) obj);
            case 1:
                return LoginFragmentViewModel.onLoginSuccess(this.viewModel, (Login) obj);
            case 2:
                return LoginFragmentViewModel.onLoginError(this.viewModel, (Throwable) obj);
            default:
                return LoginFragmentViewModel.onCheckError(this.viewModel, (Throwable) obj);
        }
    }
}
