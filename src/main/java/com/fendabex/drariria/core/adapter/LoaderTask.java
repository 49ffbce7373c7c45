/*
 * Wraps one of three manager steps for a unit as a Runnable so it can be posted and run later; the
 * step is fixed at construction.
 */
package com.fendabex.drariria.core.adapter;

/**
 * Dispatches on type: 0 runs on the Drariria thread, 1 loads bidding, and any other value clears
 * the queues.
 */
public final class LoaderTask implements Runnable {
    public final int type;
    public final RewardedVideoManager loader;


    public final String unitName;

    public LoaderTask(RewardedVideoManager loader, String unitName, int type) {
        this.type = type;
        this.loader = loader;
        this.unitName = unitName;
    }

    @Override
    public final void run() {
        // The switch matches type exactly, so an unexpected value such as 2 or -1 falls through to
        // clearing the unit's queues.
        switch (type) {
            case 0:
                RewardedVideoManager.runOnDraririaThreadFromStatic(loader, unitName);
                return;
            case 1:
                RewardedVideoManager.loadBiddingFromStatic(loader, unitName);
                return;
            default:
                RewardedVideoManager.clearQueuesFromStatic(loader, unitName);
                return;
        }
    }
}
