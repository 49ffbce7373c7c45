/*
 * Turns MyEditTextDialog response handlers into a Kotlin one-argument function over BaseResponse.
 * It captures the dialog and one string, and each handler receives both along with the response.
 * The id picks among three handlers, and the handler's return value becomes the result.
 */
package com.prinorio.ui.user.my;

import com.prinorio.network.respone.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class MyEditTextDialogResponseHandler implements Function1 {
    // Selects which response handler this instance runs.
    public final int lambdaId;
    public final MyEditTextDialog dialog;
    public final String text;

    public MyEditTextDialogResponseHandler(MyEditTextDialog myEditTextDialog, String str, int i) {
        this.lambdaId = i;
        this.dialog = myEditTextDialog;
        this.text = str;
    }

    /**
     * Fixes the id at 0, so instances built this way always run onChangeNickNameResponse$lambda$8.
     * Here the string comes before the dialog.
     */
    public MyEditTextDialogResponseHandler(String str, MyEditTextDialog myEditTextDialog) {
        this.lambdaId = 0;
        this.text = str;
        this.dialog = myEditTextDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        switch (i) {
            case 0:
                return MyEditTextDialog.onChangeNickNameResponse$lambda$8(this.dialog, this.text, (BaseResponse) obj);
            case 1:
                return MyEditTextDialog.subscribeObservers$lambda$14$lambda$12(this.dialog, this.text, (BaseResponse) obj);
            default:
                return MyEditTextDialog.handleResponse(this.dialog, this.text, (BaseResponse) obj);
        }
    }
}
