/*
 * Adapts CouponRegistrationActivity's static response and error handlers to a Kotlin one-argument
 * function, so one class can be passed as either the success or the failure callback of a
 * registration call.
 */
package com.prinorio.ui.coupon;

import com.prinorio.network.respone.CouponRegistarationResponse;

import kotlin.jvm.functions.Function1;

public final class CouponRegistrationResultHandler implements Function1 {
    public final int handlerId;
    public final CouponRegistrationActivity activity;

    public CouponRegistrationResultHandler(CouponRegistrationActivity couponRegistrationActivity, int i) {
        this.handlerId = i;
        this.activity = couponRegistrationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 casts the argument to the registration response and any other id casts it to
        // Throwable, so a mismatched id and argument fails with ClassCastException.
        switch (this.handlerId) {
            case 0:
                return CouponRegistrationActivity.onRegisterResponse(this.activity, (CouponRegistarationResponse) obj);
            default:
                return CouponRegistrationActivity.onRegisterError(this.activity, (Throwable) obj);
        }
    }
}
