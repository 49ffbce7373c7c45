/*
 * Passes every edit of a coupon text field to CouponRegistrationActivity.filterCouponChars, whose
 * result the framework uses in place of the typed text.
 */
package com.prinorio.ui.coupon;

import android.text.InputFilter;
import android.text.Spanned;

public final class CouponInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
            int dend) {
        return CouponRegistrationActivity.filterCouponChars(source, start, end, dest, dstart, dend);
    }
}
