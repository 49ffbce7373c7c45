/*
 * Adapts EmailAuthDialog's resend result handlers to a Kotlin Function1. Selector 0 casts the
 * argument to BaseResponse for the success handler, any other value casts it to Throwable for the
 * error handler, and the handler's return value is returned.
 */
package com.prinorio.custom.dialog;

import com.prinorio.network.respone.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class EmailAuthCallback implements Function1 {
    public final int selector;
    public final EmailAuthDialog dialog;

    public EmailAuthCallback(EmailAuthDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return EmailAuthDialog.onResendSuccess(this.dialog, (BaseResponse) obj);
            default:
                return EmailAuthDialog.onResendError(this.dialog, (Throwable) obj);
        }
    }
}
