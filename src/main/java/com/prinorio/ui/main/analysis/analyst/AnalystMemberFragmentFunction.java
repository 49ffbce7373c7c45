/*
 * Adapts four static callbacks of AnalystMemberFragment to one Kotlin Function1. The callback is
 * chosen by the int fixed at construction, and the untyped argument is cast to the type that
 * callback takes. Whatever the chosen callback returns is passed back unchanged.
 */
package com.prinorio.ui.main.analysis.analyst;

import android.view.View;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class AnalystMemberFragmentFunction implements Function1 {
    public final int kind;
    public final AnalystMemberFragment fragment;

    public AnalystMemberFragmentFunction(AnalystMemberFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0, 1 and 2 each pick a callback. Every other value is treated as a View click, so
        // passing an argument of the wrong type there fails with ClassCastException.
        switch (this.kind) {
            case 0:
                UiState uiState = (UiState) obj;
                return AnalystMemberFragment.onUiStateChanged(this.fragment, uiState);
            case 1:
                String str = (String) obj;
                return AnalystMemberFragment.onPushChanged(this.fragment, str);
            case 2:
                String analystId = (String) obj;
                return AnalystMemberFragment.onMyAnalystChanged(this.fragment, analystId);
            default:
                return AnalystMemberFragment.onMyAnalystChipClick(this.fragment, (View) obj);
        }
    }
}
