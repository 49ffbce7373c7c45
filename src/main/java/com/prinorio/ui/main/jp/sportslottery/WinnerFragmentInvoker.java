/*
 * Lets one Function1 class cover eight WinnerFragment callbacks. The index fixed at construction
 * picks the static handler, and the held fragment is always passed first. Indexes 0 to 4 are view
 * clicks, 5 takes a UiState, 6 a message string, and the default a Map.
 */
package com.prinorio.ui.main.jp.sportslottery;

import android.view.View;

import com.prinorio.custom.state.UiState;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class WinnerFragmentInvoker implements Function1 {
    public final int index;
    public final WinnerFragment fragment;

    public WinnerFragmentInvoker(WinnerFragment winnerFragment, int index) {
        this.index = index;
        this.fragment = winnerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The layout matches TotoJPFragmentInvoker, not BigFragmentInvoker. Any index outside 0 to
        // 6 reaches handleMap, so a View or String sent there throws ClassCastException.
        switch (this.index) {
            case 0:
                return WinnerFragment.onFirstViewClick(this.fragment, (View) obj);
            case 1:
                return WinnerFragment.onSecondViewClick(this.fragment, (View) obj);
            case 2:
                return WinnerFragment.onThirdViewClick(this.fragment, (View) obj);
            case 3:
                return WinnerFragment.onFourthViewClick(this.fragment, (View) obj);
            case 4:
                return WinnerFragment.onFifthViewClick(this.fragment, (View) obj);
            case 5:
                return WinnerFragment.handleUiState(this.fragment, (UiState) obj);
            case 6:
                return WinnerFragment.handleMessage(this.fragment, (String) obj);
            default:
                return WinnerFragment.handleMap(this.fragment, (Map) obj);
        }
    }
}
