/*
 * Lets one Function1 class stand in for eight BigFragment callbacks. The index fixed at
 * construction picks which static BigFragment handler gets the argument, and the held fragment is
 * always passed first. Indexes 0 to 2 take a UiState, a message string and a Map; 3 to 6 take view
 * clicks.
 */
package com.prinorio.ui.main.jp.sportslottery;

import android.view.View;

import com.prinorio.custom.state.UiState;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class BigFragmentInvoker implements Function1 {
    /**
     * Any value other than 0 to 6, such as 7 or -1, falls to the default and reaches
     * onFifthViewClick, so an out-of-range index is not rejected.
     */
    public final int index;
    public final BigFragment fragment;

    public BigFragmentInvoker(BigFragment bigFragment, int index) {
        this.index = index;
        this.fragment = bigFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen handler expects, so pairing index 1 with a
        // View throws ClassCastException.
        switch (this.index) {
            case 0:
                return BigFragment.handleUiState(this.fragment, (UiState) obj);
            case 1:
                return BigFragment.handleMessage(this.fragment, (String) obj);
            case 2:
                return BigFragment.handleMap(this.fragment, (Map) obj);
            case 3:
                return BigFragment.onFirstViewClick(this.fragment, (View) obj);
            case 4:
                return BigFragment.onSecondViewClick(this.fragment, (View) obj);
            case 5:
                return BigFragment.onThirdViewClick(this.fragment, (View) obj);
            case 6:
                return BigFragment.onFourthViewClick(this.fragment, (View) obj);
            default:
                return BigFragment.onFifthViewClick(this.fragment, (View) obj);
        }
    }
}
