/*
 * Supplies a value made from a stored Context when invoked: the N set at construction picks c.a
 * for 0, and any other value creates a web view through AppleLoginDialog.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import android.content.Context;

import com.prinorio.custom.dialog.AppleLoginDialog;

import kotlin.jvm.functions.Function0;

public final class d implements Function0 {
    public final int N;
    public final Context O;

    public d(Context context, int i) {
        this.N = i;
        this.O = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.N) {
            case 0:
                return c.a(this.O);
            default:
                return AppleLoginDialog.createWebView(this.O);
        }
    }
}
