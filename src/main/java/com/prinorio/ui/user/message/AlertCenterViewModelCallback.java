/*
 * Lets AlertCenterViewModel hand two loadOnce outcomes to one Function1 type. With id 0, invoke
 * casts its argument to NotificationHistoryResponse for the first static method. Any other id
 * casts it to Throwable for the second.
 */
package com.prinorio.ui.user.message;

import com.prinorio.network.respone.NotificationHistoryResponse;

import kotlin.jvm.functions.Function1;

public final class AlertCenterViewModelCallback implements Function1 {
    public final int $r8$classId;
    public final AlertCenterViewModel f$0;

    public AlertCenterViewModelCallback(AlertCenterViewModel alertCenterViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = alertCenterViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AlertCenterViewModel alertCenterViewModel = this.f$0;
        // Nothing checks that the id matches the value; a Throwable sent to an id 0 instance fails
        // at the cast.
        switch (this.$r8$classId) {
            case 0:
                return AlertCenterViewModel.loadOnce$lambda$0(alertCenterViewModel, (NotificationHistoryResponse) obj);
            default:
                return AlertCenterViewModel.loadOnce$lambda$1(alertCenterViewModel, (Throwable) obj);
        }
    }
}
