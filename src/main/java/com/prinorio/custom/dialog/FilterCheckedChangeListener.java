/*
 * Forwards a CompoundButton toggle to the static save-filter handler of one of three filter
 * dialogs. Unlike the click listeners it holds no dialog, so the handlers get just the button and
 * its new checked state.
 */
package com.prinorio.custom.dialog;

import android.widget.CompoundButton;

public final class FilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int selector;

    public FilterCheckedChangeListener(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.selector) {
            case 0:
                CalculatorFilterDialog.onSaveFilterChanged(compoundButton, z);
                return;
            case 1:
                CalculatorFilterEditDialog.onSaveFilterChanged(compoundButton, z);
                return;
            // Any selector other than 0 and 1 goes to ProtoFilterDialog.
            default:
                ProtoFilterDialog.onSaveFilterChanged(compoundButton, z);
                return;
        }
    }
}
