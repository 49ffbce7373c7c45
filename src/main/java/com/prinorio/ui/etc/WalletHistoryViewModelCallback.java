/*
 * Lets one WalletHistoryViewModel act as both callbacks of a history load. Selector 0 passes the
 * loaded List, and any other value passes a Throwable.
 */
package com.prinorio.ui.etc;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Routes to the view model's success or error callback, picked by selector.
public final class WalletHistoryViewModelCallback implements Function1 {
    public final int selector;
    public final WalletHistoryViewModel model;

    @Override
    public final Object invoke(Object obj) {
        // The cast to a raw List checks only the outer type, so the element types are not verified
        // here.
        switch (this.selector) {
            case 0:
                return WalletHistoryViewModel.onHistoryLoaded(this.model, (List) obj);
            default:
                return WalletHistoryViewModel.onHistoryError(this.model, (Throwable) obj);
        }
    }

    public WalletHistoryViewModelCallback(WalletHistoryViewModel walletHistoryViewModel, int i) {
        this.selector = i;
        this.model = walletHistoryViewModel;
    }
}
