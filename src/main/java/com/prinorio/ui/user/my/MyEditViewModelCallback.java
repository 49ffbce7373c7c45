/*
 * Turns MyEditViewModel handlers into Kotlin one-argument functions. Ids 1 and 3 take a
 * ProfileImageResponse, while ids 0, 2 and every other id take a Throwable. The id fixed at
 * construction chooses the handler, and its return value is passed back.
 */
package com.prinorio.ui.user.my;

import com.prinorio.network.respone.ProfileImageResponse;

import kotlin.jvm.functions.Function1;

public final class MyEditViewModelCallback implements Function1 {
    // Selects which callback body this instance runs.
    public final int lambdaId;
    public final MyEditViewModel viewModel;

    public MyEditViewModelCallback(MyEditViewModel myEditViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = myEditViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        MyEditViewModel myEditViewModel = this.viewModel;
        // Giving a response to a Throwable id, or a Throwable to a response id, fails the cast
        // with ClassCastException before any handler runs.
        switch (i) {
            case 0:
                return MyEditViewModel.handleUserImageUpdateError$lambda$14$lambda$13(myEditViewModel, (Throwable) obj);
            case 1:
                return MyEditViewModel.uploadProfileImage$lambda$5(myEditViewModel, (ProfileImageResponse) obj);
            case 2:
                return MyEditViewModel.uploadProfileImage$lambda$6(myEditViewModel, (Throwable) obj);
            case 3:
                return MyEditViewModel.deleteProfileImage$lambda$7(myEditViewModel, (ProfileImageResponse) obj);
            default:
                return MyEditViewModel.deleteProfileImage$lambda$8(myEditViewModel, (Throwable) obj);
        }
    }
}
