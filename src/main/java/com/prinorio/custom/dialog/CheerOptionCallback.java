/*
 * Exposes four CheerOptionDialog handlers as a Kotlin Function1 picked by the selector: 0 takes a
 * FriendRequestResponse, 1 a Throwable, 2 a BaseModel, and any other value a Throwable.
 */
package com.prinorio.custom.dialog;

import com.prinorio.model.BaseModel;
import com.prinorio.network.respone.user.FriendRequestResponse;

import kotlin.jvm.functions.Function1;

public final class CheerOptionCallback implements Function1 {
    public final int selector;
    public final CheerOptionDialog dialog;

    public CheerOptionCallback(CheerOptionDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Whatever the chosen handler returns is passed back as the result, and an argument of the
        // wrong type fails at the cast.
        switch (this.selector) {
            case 0:
                return CheerOptionDialog.logDeleteFriendResponse(this.dialog, (FriendRequestResponse) obj);
            case 1:
                return CheerOptionDialog.logDeleteFriendError(this.dialog, (Throwable) obj);
            case 2:
                return CheerOptionDialog.onReportCheerSuccess(this.dialog, (BaseModel) obj);
            default:
                return CheerOptionDialog.onReportCheerError(this.dialog, (Throwable) obj);
        }
    }
}
