/*
 * Adapts MyFragmentViewModel handlers for two loads into Kotlin one-argument functions. Ids 0 and
 * 1 pair a NewNotification handler with a Throwable handler for loadNewNotificationCount. Id 2 and
 * the default pair a Profile handler with a Throwable handler for loadUserProfile.
 */
package com.prinorio.ui.user.my;

import com.prinorio.domain.NewNotification;
import com.prinorio.domain.Profile;

import kotlin.jvm.functions.Function1;

public final class MyFragmentViewModelInvoker implements Function1 {
    // Selects which lambda body this instance runs.
    public final int lambdaId;
    public final MyFragmentViewModel $model;

    public MyFragmentViewModelInvoker(MyFragmentViewModel myFragmentViewModel, int i) {
        this.lambdaId = i;
        this.$model = myFragmentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        MyFragmentViewModel myFragmentViewModel = this.$model;
        // Any id above 2 or below 0 takes the loadUserProfile Throwable path and needs a
        // Throwable.
        switch (i) {
            case 0:
                return MyFragmentViewModel.loadNewNotificationCount$lambda$1(myFragmentViewModel, (NewNotification) obj);
            case 1:
                return MyFragmentViewModel.loadNewNotificationCount$lambda$3(myFragmentViewModel, (Throwable) obj);
            case 2:
                return MyFragmentViewModel.loadUserProfile$lambda$6(myFragmentViewModel, (Profile) obj);
            default:
                return MyFragmentViewModel.loadUserProfile$lambda$7(myFragmentViewModel, (Throwable) obj);
        }
    }
}
