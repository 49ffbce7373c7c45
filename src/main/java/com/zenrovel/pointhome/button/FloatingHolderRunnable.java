/*
 * Runnable that, when run, calls one of two FloatingViewHolder static methods on the stored
 * holder, chosen by the selector given at construction.
 */
package com.zenrovel.pointhome.button;

public final class FloatingHolderRunnable implements Runnable {
    public final FloatingViewHolder holder;
    public final int selector;

    @Override
    public final void run() {
        // 0 runs the delayed action-start step; any other value runs layout initialisation.
        switch (this.selector) {
            case 0:
                FloatingViewHolder.onActionStartDelayed(this.holder);
                return;
            default:
                FloatingViewHolder.initLayout(this.holder);
                return;
        }
    }

    public FloatingHolderRunnable(FloatingViewHolder floatingViewHolder, int i) {
        this.selector = i;
        this.holder = floatingViewHolder;
    }
}
