/*
 * Runnable that, when run, passes its stored activity and chip to one of two static
 * GlobalOddsActivity callbacks, chosen by the kind code given at construction.
 */
package com.prinorio.ui.globalodd.globalodds;

import com.google.android.material.chip.Chip;

public final class ChipRunnable implements Runnable {
    public final int kind;
    public final GlobalOddsActivity activity;
    public final Chip chip;

    public ChipRunnable(GlobalOddsActivity activity, Chip chip, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.chip = chip;
    }

    @Override
    public final void run() {
        // Kind 0 selects onChipPosted; every other value selects onChipPostedSecond.
        switch (kind) {
            case 0:
                GlobalOddsActivity.onChipPosted(activity, chip);
                break;
            default:
                GlobalOddsActivity.onChipPostedSecond(activity, chip);
                break;
        }
    }
}
