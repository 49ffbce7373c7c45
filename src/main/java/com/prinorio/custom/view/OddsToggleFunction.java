/*
 * Wraps one of two OddsToggleView handlers as a Kotlin one-argument function. Invoking it casts
 * the argument to View and passes it along with the captured binding and view.
 */
package com.prinorio.custom.view;

import android.view.View;

import com.prinorio.databinding.LayoutOddsToggleBinding;

import kotlin.jvm.functions.Function1;

public final class OddsToggleFunction implements Function1 {
    public final int type;
    public final LayoutOddsToggleBinding binding;
    public final OddsToggleView view;

    public OddsToggleFunction(LayoutOddsToggleBinding layoutOddsToggleBinding, OddsToggleView oddsToggleView, int i) {
        this.type = i;
        this.binding = layoutOddsToggleBinding;
        this.view = oddsToggleView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 calls onProtoClick and any other value calls onTotoClick; the handler's return
        // value is passed back.
        switch (this.type) {
            case 0:
                return OddsToggleView.onProtoClick(this.binding, this.view, (View) obj);
            default:
                return OddsToggleView.onTotoClick(this.binding, this.view, (View) obj);
        }
    }
}
