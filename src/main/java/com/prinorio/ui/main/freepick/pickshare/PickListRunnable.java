/*
 * Runs one of two PickListFragment refresh endings as a Runnable: selector 0 calls stopRefreshing,
 * and any other selector calls finishRefresh.
 */
package com.prinorio.ui.main.freepick.pickshare;

public final class PickListRunnable implements Runnable {
    public final int selector;
    public final PickListFragment fragment;

    public PickListRunnable(PickListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                PickListFragment.stopRefreshing(this.fragment);
                return;
            default:
                PickListFragment.finishRefresh(this.fragment);
                return;
        }
    }
}
