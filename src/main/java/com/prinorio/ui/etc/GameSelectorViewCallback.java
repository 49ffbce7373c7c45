/*
 * Lets one GameSelectorView act as both result callbacks of a toto list load. The selector set at
 * construction decides which static view handler receives the value.
 */
package com.prinorio.ui.etc;

import com.prinorio.network.respone.list.MainTotoListResponse;

import kotlin.jvm.functions.Function1;

// Routes to the view's success or error callback, picked by selector.
public final class GameSelectorViewCallback implements Function1 {
    public final int selector;
    public final GameSelectorView view;

    @Override
    public final Object invoke(Object obj) {
        // Only selector 0 takes the success path. Every other value casts the argument to
        // Throwable, so a list response passed there throws ClassCastException.
        switch (this.selector) {
            case 0:
                return GameSelectorView.onTotoListLoaded(this.view, (MainTotoListResponse) obj);
            default:
                return GameSelectorView.onTotoListError(this.view, (Throwable) obj);
        }
    }

    public GameSelectorViewCallback(GameSelectorView gameSelectorView, int i) {
        this.selector = i;
        this.view = gameSelectorView;
    }
}
