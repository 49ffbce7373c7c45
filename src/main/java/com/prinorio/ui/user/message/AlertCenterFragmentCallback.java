/*
 * Passes one value to one of three static methods of AlertCenterFragment, behind Kotlin's
 * Function1. The integer `$r8$classId` fixed at construction picks the target. invoke casts the
 * argument to that target's type (View, UiState or Boolean) and returns the target's result.
 */
package com.prinorio.ui.user.message;

import android.view.View;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class AlertCenterFragmentCallback implements Function1 {
    public final int $r8$classId;
    public final AlertCenterFragment f$0;

    public AlertCenterFragmentCallback(AlertCenterFragment alertCenterFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = alertCenterFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AlertCenterFragment alertCenterFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                return AlertCenterFragment.scrollToTopClick$lambda$38$lambda$37(alertCenterFragment, (View) obj);
            case 1:
                return AlertCenterFragment.applyUiState$lambda$44(alertCenterFragment, (UiState) obj);
            // Every id other than 0 and 1 lands here, so an instance built with id 2 must be
            // invoked with a Boolean, or the cast throws ClassCastException.
            default:
                return AlertCenterFragment.applyTopButtonVisibility$lambda$39(alertCenterFragment, (Boolean) obj);
        }
    }
}
