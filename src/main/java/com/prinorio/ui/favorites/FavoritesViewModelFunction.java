/*
 * Kotlin Function1 adapter that forwards its single argument to one of three static
 * FavoritesViewModel callbacks, chosen by the kind code given at construction, and returns that
 * callback's result.
 */
package com.prinorio.ui.favorites;

import kotlin.jvm.functions.Function1;

/**
 * [FavoritesViewModel] 의 메소드 참조를 위한 Function
 */
public final class FavoritesViewModelFunction implements Function1 {

    public final int kind;
    public final FavoritesViewModel viewModel;

    public FavoritesViewModelFunction(FavoritesViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 0 and 1 cast the argument to Long and every other kind casts it to Throwable, so a
        // mismatched argument fails with ClassCastException.
        switch (kind) {
            case 0:
                return FavoritesViewModel.onFirstResult(viewModel, (Long) o);
            case 1:
                return FavoritesViewModel.onSecondResult(viewModel, (Long) o);
            default:
                return FavoritesViewModel.onError(viewModel, (Throwable) o);
        }
    }
}
