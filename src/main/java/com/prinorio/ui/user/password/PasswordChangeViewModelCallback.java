/*
 * Exposes six PasswordChangeViewModel result and error handlers as one Function1, with the
 * selector fixed at construction choosing the handler and the argument cast to match. Selectors 0
 * and 5 take BaseResponse results for checking and changing the password, 3 takes a Login, and 1,
 * 2 and 4 take Throwables from the change, check and login requests.
 */
package com.prinorio.ui.user.password;

import com.prinorio.domain.Login;
import com.prinorio.network.respone.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class PasswordChangeViewModelCallback implements Function1 {
    public final int selector;
    public final PasswordChangeViewModel target;

    public PasswordChangeViewModelCallback(PasswordChangeViewModel passwordChangeViewModel, int i) {
        this.selector = i;
        this.target = passwordChangeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return PasswordChangeViewModel.handleCheckPasswordResult(this.target, (BaseResponse) obj);
            case 1:
                return PasswordChangeViewModel.handleChangePasswordError(this.target, (Throwable) obj);
            case 2:
                return PasswordChangeViewModel.handleCheckPasswordError(this.target, (Throwable) obj);
            case 3:
                return PasswordChangeViewModel.handleLoginResult(this.target, (Login) obj);
            case 4:
                return PasswordChangeViewModel.handleRequestLoginError(this.target, (Throwable) obj);
            // Selector 5 and any value outside 0 to 4 end here, so for them the argument must be a
            // BaseResponse.
            default:
                return PasswordChangeViewModel.handleChangePasswordResult(this.target, (BaseResponse) obj);
        }
    }
}
