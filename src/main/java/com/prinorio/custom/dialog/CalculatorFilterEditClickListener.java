/*
 * Dispatches clicks to the reset, confirm or cancel handler of a CalculatorFilterEditDialog, so
 * one listener class can serve three buttons by varying the selector passed in.
 */
package com.prinorio.custom.dialog;

import android.view.View;

public final class CalculatorFilterEditClickListener implements View.OnClickListener {
    public final int selector;
    public final CalculatorFilterEditDialog dialog;

    public CalculatorFilterEditClickListener(CalculatorFilterEditDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                CalculatorFilterEditDialog.onResetClick(this.dialog, view);
                return;
            case 1:
                CalculatorFilterEditDialog.onConfirmClick(this.dialog, view);
                return;
            // Any selector besides 0 and 1 means cancel.
            default:
                CalculatorFilterEditDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
