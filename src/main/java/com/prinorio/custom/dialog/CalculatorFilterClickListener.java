/*
 * Forwards clicks to one of three CalculatorFilterDialog handlers (reset, confirm or cancel),
 * passing the stored dialog and the clicked view; the int given at construction picks the handler.
 */
package com.prinorio.custom.dialog;

import android.view.View;

public final class CalculatorFilterClickListener implements View.OnClickListener {
    public final int selector;
    public final CalculatorFilterDialog dialog;

    public CalculatorFilterClickListener(CalculatorFilterDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                CalculatorFilterDialog.resetFilters(this.dialog, view);
                return;
            case 1:
                CalculatorFilterDialog.confirmSelection(this.dialog, view);
                return;
            // Selectors other than 0 and 1 all fall through to cancel.
            default:
                CalculatorFilterDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
