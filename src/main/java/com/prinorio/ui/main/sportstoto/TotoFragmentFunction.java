/*
 * Kotlin Function1 that forwards to one of three static TotoFragment handlers chosen by the
 * constructor's selector, casting the argument to View, List or Unit and returning the handler's
 * result.
 */
package com.prinorio.ui.main.sportstoto;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TotoFragmentFunction implements Function1 {
    public final int selector;
    public final TotoFragment fragment;

    public TotoFragmentFunction(TotoFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0:
                return TotoFragment.onRefreshClick(fragment, (View) p0);
            case 1:
                return TotoFragment.onButtonsChanged(fragment, (List) p0);
            // Selectors other than 0 and 1 expect a Unit.
            default:
                return TotoFragment.onCalculatorRequested(fragment, (Unit) p0);
        }
    }
}
