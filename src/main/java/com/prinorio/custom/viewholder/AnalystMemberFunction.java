/*
 * Binds an Analyst item and its adapter's OnActionListener into a Kotlin Function1. When given the
 * clicked View, it calls one of two static AnalystMemberViewHolder handlers chosen by an int code.
 */
package com.prinorio.custom.viewholder;

import android.view.View;

import com.prinorio.custom.adapter.AnalystMemberAdapter;
import com.prinorio.network.respone.Analyst;

import kotlin.jvm.functions.Function1;

public final class AnalystMemberFunction implements Function1 {

    // Selects which handler the click is forwarded to.
    public final int type;

    /**
     * The fields are final, so every invocation of this instance passes the same analyst and
     * listener; a different item needs a new instance.
     */
    public AnalystMemberFunction(AnalystMemberAdapter.OnActionListener onActionListener, Analyst analyst, int i) {
        this.type = i;
        this.onActionListener = onActionListener;
        this.analyst = analyst;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Analyst analyst = this.analyst;
        AnalystMemberAdapter.OnActionListener onActionListener = this.onActionListener;
        // Code 0 runs onContentClick and any other code runs onAlertClick. Either way the argument
        // must be a View, or the cast throws.
        switch (i) {
            case 0:
                return AnalystMemberViewHolder.onContentClick(onActionListener, analyst, (View) obj);
            default:
                return AnalystMemberViewHolder.onAlertClick(onActionListener, analyst, (View) obj);
        }
    }

    public final AnalystMemberAdapter.OnActionListener onActionListener;

    public final Analyst analyst;
}
