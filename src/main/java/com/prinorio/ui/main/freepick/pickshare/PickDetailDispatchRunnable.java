/*
 * Wraps one of four PickDetailActivity actions as a Runnable so it can be posted or scheduled. The
 * selector fixed at construction picks hiding the loading view (0), loading the pick detail (1),
 * finishing the screen (2) or, for any other value, showing the loading view.
 */
package com.prinorio.ui.main.freepick.pickshare;

public final class PickDetailDispatchRunnable implements Runnable {
    public final int selector;
    public final PickDetailActivity activity;

    public PickDetailDispatchRunnable(PickDetailActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                PickDetailActivity.hideLoading(this.activity);
                return;
            case 1:
                PickDetailActivity.loadPickDetail(this.activity);
                return;
            case 2:
                PickDetailActivity.finishScreen(this.activity);
                return;
            default:
                PickDetailActivity.showLoading(this.activity);
                return;
        }
    }
}
