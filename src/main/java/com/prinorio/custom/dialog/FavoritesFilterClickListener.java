/*
 * Connects clicks to FavoritesFilterDialog's reset, apply or dismiss handler. The selector chosen
 * at construction decides which one, and the dialog and the clicked view are passed on.
 */
package com.prinorio.custom.dialog;

import android.view.View;

public final class FavoritesFilterClickListener implements View.OnClickListener {
    public final int selector;
    public final FavoritesFilterDialog dialog;

    public FavoritesFilterClickListener(FavoritesFilterDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                FavoritesFilterDialog.resetFilters(this.dialog, view);
                return;
            case 1:
                FavoritesFilterDialog.applyFilters(this.dialog, view);
                return;
            // Selectors other than 0 and 1 dismiss, so a mistyped selector closes the dialog
            // instead of failing.
            default:
                FavoritesFilterDialog.dismissDialog(this.dialog, view);
                return;
        }
    }
}
