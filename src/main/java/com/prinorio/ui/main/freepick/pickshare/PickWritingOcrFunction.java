/*
 * Returns an OCR request's outcome to PickWritingActivity along with the text bound at
 * construction, which both handlers receive. Selector 0 casts the value to KakaoOcrResult for
 * onKakaoOcrResult. Any other selector treats the value as the Throwable of a failure for
 * onKakaoOcrError.
 */
package com.prinorio.ui.main.freepick.pickshare;

import com.prinorio.network.respone.KakaoOcrResult;

import kotlin.jvm.functions.Function1;

public final class PickWritingOcrFunction implements Function1 {
    public final int selector;
    public final PickWritingActivity activity;
    public final String text;

    public PickWritingOcrFunction(PickWritingActivity activity, String text, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (this.selector) {
            case 0:
                result = PickWritingActivity.onKakaoOcrResult(this.activity, this.text, (KakaoOcrResult) value);
                return result;
            default:
                result = PickWritingActivity.onKakaoOcrError(this.activity, this.text, (Throwable) value);
                return result;
        }

    }
}
