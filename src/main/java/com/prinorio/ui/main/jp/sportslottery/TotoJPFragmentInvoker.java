/*
 * One Function1 class serves eight TotoJPFragment callbacks. The index fixed at construction
 * chooses the static handler, and the held fragment is always passed first. Indexes 0 to 4 are
 * view clicks, 5 takes a UiState, 6 a message string, and the default a Map.
 */
package com.prinorio.ui.main.jp.sportslottery;

import android.view.View;

import com.prinorio.custom.state.UiState;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class TotoJPFragmentInvoker implements Function1 {
    public final int index;
    public final TotoJPFragment fragment;

    public TotoJPFragmentInvoker(TotoJPFragment totoJPFragment, int index) {
        this.index = index;
        this.fragment = totoJPFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unlike BigFragmentInvoker, clicks come first here, so the same index means different
        // roles in the two classes. Any index outside 0 to 6 reaches handleMap, so a View sent
        // there fails the Map cast.
        switch (this.index) {
            case 0:
                return TotoJPFragment.onFirstViewClick(this.fragment, (View) obj);
            case 1:
                return TotoJPFragment.onSecondViewClick(this.fragment, (View) obj);
            case 2:
                return TotoJPFragment.onThirdViewClick(this.fragment, (View) obj);
            case 3:
                return TotoJPFragment.onFourthViewClick(this.fragment, (View) obj);
            case 4:
                return TotoJPFragment.onFifthViewClick(this.fragment, (View) obj);
            case 5:
                return TotoJPFragment.handleUiState(this.fragment, (UiState) obj);
            case 6:
                return TotoJPFragment.handleMessage(this.fragment, (String) obj);
            default:
                return TotoJPFragment.handleMap(this.fragment, (Map) obj);
        }
    }
}
