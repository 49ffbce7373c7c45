/*
 * Keeps the social login access data alongside the view model, so both the user-state result and
 * any error from the social access check are reported with the data that started it.
 */
package com.prinorio.ui.user.login;

import com.prinorio.domain.UserState;

import kotlin.jvm.functions.Function1;

public final class SocialAccessUserStateHandler implements Function1 {
    public final int type;
    public final LoginFragmentViewModel viewModel;
    public final SocialAccessData accessData;

    public SocialAccessUserStateHandler(LoginFragmentViewModel loginFragmentViewModel, SocialAccessData socialAccessData, int i) {
        this.type = i;
        this.viewModel = loginFragmentViewModel;
        this.accessData = socialAccessData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Here code 0 is the error path and casts to Throwable, while every other code casts to
        // UserState; ConsumerDispatcher uses this class in its cases 8 and 15.
        switch (this.type) {
            case 0:
                Throwable e = (Throwable) obj;
                return LoginFragmentViewModel.onSocialLoginError(this.viewModel, this.accessData, e);
            default:
                UserState state = (UserState) obj;
                return LoginFragmentViewModel.onSocialUserState(this.viewModel, this.accessData, state);
        }
    }
}
