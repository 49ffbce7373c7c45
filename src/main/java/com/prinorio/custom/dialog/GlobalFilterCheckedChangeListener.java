/*
 * Relays a CompoundButton's checked change to one of two GlobalFilterDialog handlers, passing the
 * stored dialog, the button and the new state.
 */
package com.prinorio.custom.dialog;

import android.widget.CompoundButton;

public final class GlobalFilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    public final GlobalFilterDialog dialog;

    public GlobalFilterCheckedChangeListener(GlobalFilterDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.selector) {
            case 0:
                GlobalFilterDialog.onFilterSaveChanged(this.dialog, compoundButton, z);
                return;
            // Every selector other than 0 is treated as the hide-rate toggle rather than the
            // save-filter one.
            default:
                GlobalFilterDialog.onHideRateChanged(this.dialog, compoundButton, z);
                return;
        }
    }
}
