/*
 * Wraps one of six static SportsTotoFragment handlers as a Kotlin Function1, so one class can
 * serve as any of the fragment's view-click, Bundle-result or List-change callbacks. The int given
 * to the constructor picks the handler, and invoke casts its argument to that handler's type and
 * returns the handler's result.
 */
package com.prinorio.ui.main.sportstoto;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SportsTotoFragmentFunction implements Function1 {
    public final int selector;
    public final SportsTotoFragment fragment;

    public SportsTotoFragmentFunction(SportsTotoFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.selector) {
            case 0:
                return SportsTotoFragment.onMyClick(this.fragment, (View) p1);
            case 1:
                return SportsTotoFragment.onFilterClick(this.fragment, (View) p1);
            case 2:
                return SportsTotoFragment.onCalculatorClick(this.fragment, (View) p1);
            case 3:
                return SportsTotoFragment.onTalkClick(this.fragment, (View) p1);
            case 4:
                return SportsTotoFragment.onTypeResult(this.fragment, (Bundle) p1);
            // Any selector outside 0–4 lands here and expects a List.
            default:
                return SportsTotoFragment.onCarriedOverChanged(this.fragment, (List) p1);
        }
    }
}
