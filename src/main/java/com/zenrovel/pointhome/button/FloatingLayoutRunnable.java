/*
 * Deferred task that hides a FloatingButtonLayout's drag zone through
 * FloatingButtonLayoutCallback. Depending on the selector, it does so either after a release or
 * after a click.
 */
package com.zenrovel.pointhome.button;

public final class FloatingLayoutRunnable implements Runnable {
    public final FloatingButtonLayout layout;
    public final int selector;

    @Override
    public final void run() {
        // Selector 0 is the post-release path; any other value is the post-click path.
        switch (this.selector) {
            case 0:
                FloatingButtonLayoutCallback.hideDragZoneAfterRelease(this.layout);
                return;
            default:
                FloatingButtonLayoutCallback.hideDragZoneAfterClick(this.layout);
                return;
        }
    }

    public FloatingLayoutRunnable(FloatingButtonLayout floatingButtonLayout, int i) {
        this.selector = i;
        this.layout = floatingButtonLayout;
    }
}
